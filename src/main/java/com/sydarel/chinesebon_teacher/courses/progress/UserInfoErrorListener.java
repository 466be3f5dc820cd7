/*
 * Receives failures of the student-info request made by CourseProgressActivity.loadData and
 * changes nothing, so the header keeps its layout defaults.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserInfoErrorListener implements Response.ErrorListener {
    final CourseProgressActivity activity;

    UserInfoErrorListener(CourseProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
