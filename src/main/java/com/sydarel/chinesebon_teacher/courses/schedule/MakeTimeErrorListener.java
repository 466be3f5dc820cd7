/*
 * Handles a failed Volley request for the booking grid by hiding the loading view. The lists,
 * labels and adapters are left as they were.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MakeTimeErrorListener implements Response.ErrorListener {
    final MakeTimeActivity activity;

    MakeTimeErrorListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
