/*
 * Volley error listener for the spare time submit request. It rebuilds the activity's menu, shows
 * the error text as a toast and hides the progress bar.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Rebuilds the options menu and shows the error message. The loading view is hidden on every path.
 */
class SubmitErrorListener implements Response.ErrorListener {
    SubmitErrorListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    final SpareTimeActivity activity;

    @Override
    public void onErrorResponse(VolleyError error) {
        // invalidateOptionsMenu makes the activity prepare its options menu again from its current
        // state.
        this.activity.invalidateOptionsMenu();
        Toast.makeText(this.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
        this.activity.progressBar.setVisibility(View.GONE);
    }
}
