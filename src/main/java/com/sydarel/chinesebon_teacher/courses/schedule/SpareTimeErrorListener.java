/*
 * Hides the spinner when the schedule fetch started by SpareTimeActivity.fetchSchedule fails,
 * leaving the grid and labels as they were.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SpareTimeErrorListener implements Response.ErrorListener {
    final SpareTimeActivity activity;

    SpareTimeErrorListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressBar.setVisibility(View.GONE);
    }
}
