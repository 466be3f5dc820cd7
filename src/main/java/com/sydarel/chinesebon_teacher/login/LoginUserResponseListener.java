/*
 * Handles the user the server returns for a completed third-party login. A user lacking an email
 * or a password is sent to bind an email, with only the user id stored. A complete user becomes
 * the current user and is saved to preferences, and then LOGIN_SUCCESS is posted.
 */
package com.sydarel.chinesebon_teacher.login;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.User;

/**
 * Title: 第三方登录业务逻辑<br>
 * Description: 第三方登录业务逻辑
 */
class LoginUserResponseListener implements Response.Listener<User> {

    final ThirdPartyLoginListener listener;

    LoginUserResponseListener(ThirdPartyLoginListener listener) {
        this.listener = listener;
    }

    @Override
    public void onResponse(User user) {// 全部登录成功走这里
        // A null user posts no message, so the login screen receives no result at all.
        if (user != null) {
            if (TextUtils.isEmpty(user.getEmail()) || TextUtils.isEmpty(user.getPassword())) {
                Log.e("TAG", "user.getEmail()" + " == null-->" + user.getEmail());
                AppPreferences.setUserId(user.getUserId() + "");
                listener.handler.sendEmptyMessage(LoginActivity.BIND_EMAIL);// 需要绑定邮箱
            } else {// 用户已经绑定邮箱了.
                Log.e("TAG", "已经绑定过了邮箱,user=-->" + user);
                Log.e("TAG", "user.getEmail()" + "-->" + user.getEmail());
                Log.e("TAG", "user.getPwd()" + "-->" + "******");
                // Set before the message is posted because LoginResultHandler reads currentUser
                // when it handles LOGIN_SUCCESS.
                ChineseBon.currentUser = user;
                AppPreferences.setEmail(user.getEmail());
                AppPreferences.setPassword(user.getPassword());
                AppPreferences.setUserId(user.getUserId() + "");
                listener.handler.sendEmptyMessage(LoginActivity.LOGIN_SUCCESS);
            }
        }
    }

}
