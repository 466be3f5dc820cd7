package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class LoginTabTwoClickListener implements View.OnClickListener {
    final LoginActivity activity;

    LoginTabTwoClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.authorizePlatform(activity.platforms[1]);
    }
}
