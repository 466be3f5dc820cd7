package com.sydarel.chinesebon_teacher.courses.info;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error callback for the course-info request; it does nothing, so on failure the screen keeps its
 * unfilled views and has no tabs.
 */
class CourseInfoErrorListener implements Response.ErrorListener {

    final CourseInfoActivity activity;

    CourseInfoErrorListener(CourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
