/*
 * Volley error callback paired with a TeacherCenterActivity request; onErrorResponse does nothing,
 * so a failed request leaves the activity's screen as it was.
 */
package com.sydarel.chinesebon_teacher.user;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            TeacherCenterActivity

class CourseErrorListener
  implements Response.ErrorListener
{

  final TeacherCenterActivity activity;

  CourseErrorListener(TeacherCenterActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error)
  {
  }
}
