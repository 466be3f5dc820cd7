package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class LoginTabOneClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginTabOneClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.authorizePlatform(activity.platforms[0]);
    }
}
