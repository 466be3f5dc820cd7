/*
 * Turns a failed third-party login request into a LOGIN_FAILED message on the login handler, after
 * logging the Volley error text.
 */
package com.sydarel.chinesebon_teacher.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;

class LoginErrorListener implements Response.ErrorListener {

    /**
     * Shared with LoginUserResponseListener; its handler receives every login outcome message.
     */
    final ThirdPartyLoginListener listener;

    LoginErrorListener(ThirdPartyLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        ChineseBon.logTest("fail-------" + error.getMessage());
        listener.handler.sendEmptyMessage(LoginActivity.LOGIN_FAILED);
    }
}
