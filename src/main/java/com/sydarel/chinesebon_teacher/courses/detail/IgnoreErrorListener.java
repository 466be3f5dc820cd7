/*
 * Drops schedule-request errors without logging or showing them, so the grid and day headers keep
 * their initial state.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {
    final CourseDetailActivity activity;

    IgnoreErrorListener(CourseDetailActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
