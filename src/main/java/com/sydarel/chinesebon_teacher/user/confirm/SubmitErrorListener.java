package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SubmitErrorListener implements Response.ErrorListener {
    final ConfirmIdentityAct activity;

    SubmitErrorListener(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    /**
     * Hides the progress after a network failure. No message is shown, and the form stays
     * editable.
     */
    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.progressLayout.setVisibility(View.GONE);
    }
}
