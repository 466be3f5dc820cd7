/*
 * On a failed education submission only the loading overlay is hidden, so the form stays filled
 * and can be sent again; no message is shown.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduSubmitErrorListener implements Response.ErrorListener {
    final ConfirmEduAct activity;

    EduSubmitErrorListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
