/*
 * Handles the SMS code reply by looking for SUCCESS anywhere in the raw text, without parsing
 * JSON. On success it starts a Timer running CountdownTask every second, with the first run
 * immediate, and gives the button its waiting background. Otherwise it re-enables the button and
 * toasts a failure. A null reply changes nothing.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;

import java.util.Timer;

class SmsCodeListener implements Response.Listener<String> {
    final ConfirmIdentityAct activity;

    SmsCodeListener(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {

        if (response != null) {
            ChineseBon.logTest(response);
            if (response.contains("SUCCESS")) {
                Toast.makeText(activity, "验证码已发送", Toast.LENGTH_SHORT).show();
                // A new Timer replaces the activity's field; the count itself is not reset here
                // and continues from its current value.
                activity.countdownTimer = new Timer();

                activity.countdownTimer.schedule(new CountdownTask(activity), 0, 1000);
                activity.smsButton.setClickable(false);
                activity.smsButton.setBackgroundResource(R.drawable.btn_submit_shape);
            } else {
                activity.smsButton.setClickable(true);
                Toast.makeText(activity, "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
