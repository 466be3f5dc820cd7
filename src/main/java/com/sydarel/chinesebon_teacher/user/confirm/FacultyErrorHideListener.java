/*
 * Volley error listener that only hides the loading layout of ConfirmFacultyAct and gives the user
 * no message about the failure.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FacultyErrorHideListener implements Response.ErrorListener {
    final ConfirmFacultyAct activity;

    FacultyErrorHideListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
