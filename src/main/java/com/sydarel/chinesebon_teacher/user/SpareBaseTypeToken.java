/*
 * Gson TypeToken for SpareBaseBean; CourseResponseListener builds one per response and passes
 * getType() to fromJson. It keeps the listener that created it.
 */
package com.sydarel.chinesebon_teacher.user;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

// Referenced classes of package com.sydarel.chinesebon_teacher.user:
//            CourseResponseListener

class SpareBaseTypeToken extends TypeToken<SpareBaseBean>
{

  final CourseResponseListener listener;

  SpareBaseTypeToken(CourseResponseListener listener)
  {
    super();
    this.listener = listener;
  }

}
