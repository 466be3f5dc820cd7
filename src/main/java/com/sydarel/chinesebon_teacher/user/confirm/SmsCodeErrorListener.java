/*
 * When the SMS code request fails, the button blocked by sendSmsCode takes clicks again. Its label
 * and background were not changed, so nothing else needs restoring.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SmsCodeErrorListener implements Response.ErrorListener {
    final ConfirmIdentityAct activity;

    SmsCodeErrorListener(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.smsButton.setClickable(true);
    }
}
