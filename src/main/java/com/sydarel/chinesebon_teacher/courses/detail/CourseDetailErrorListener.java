/*
 * When the detail request fails, prints the stack trace, ends the loading state and shows the
 * error_loading toast; no retry follows, so the content views stay unbound.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.R;

class CourseDetailErrorListener implements Response.ErrorListener {
    final CourseDetailActivity activity;

    CourseDetailErrorListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        volleyError.printStackTrace();
        activity.showLoading(false);
        Toast.makeText(activity, R.string.error_loading, Toast.LENGTH_SHORT).show();
    }
}
