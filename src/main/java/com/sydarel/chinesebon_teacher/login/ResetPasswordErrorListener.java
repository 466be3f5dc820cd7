/*
 * On a failed reset-password request, only logs the Volley error message; no toast is shown and
 * the form stays enabled for another try.
 */
package com.sydarel.chinesebon_teacher.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;

class ResetPasswordErrorListener implements Response.ErrorListener {
    final ResetPasswordActivity activity;

    ResetPasswordErrorListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ChineseBon.logTest(error.getMessage() + "error");

    }
}
