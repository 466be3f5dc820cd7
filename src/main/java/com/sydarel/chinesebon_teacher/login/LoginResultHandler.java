/*
 * Receives the login outcome codes posted by ThirdPartyLoginListener and its request callbacks,
 * and acts on the activity. Success hands currentUser to the activity and closes it, a missing
 * email opens the bind screen and closes login, and failure and cancel show toasts.
 */
package com.sydarel.chinesebon_teacher.login;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;

class LoginResultHandler extends Handler {
    final LoginActivity activity;

    LoginResultHandler(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == LoginActivity.LOGIN_SUCCESS) {
            // currentUser must already be set here; LoginUserResponseListener assigns it before
            // posting LOGIN_SUCCESS.
            activity.onLoginSuccess(ChineseBon.currentUser);
            activity.finish();
        }
        if (msg.what == LoginActivity.BIND_EMAIL) {
            Toast.makeText(activity, "认证成功！需要绑定邮箱！", Toast.LENGTH_LONG).show();
            BindEmailActivity.start(activity);
            activity.finish();
        }
        if (msg.what == LoginActivity.LOGIN_FAILED) {
            Toast.makeText(activity, "认证失败", Toast.LENGTH_LONG).show();
        }
        if (msg.what == LoginActivity.LOGIN_CANCELLED) {
            Toast.makeText(activity, "取消", Toast.LENGTH_LONG).show();
        }
    }
}
