/*
 * Opens the registration screen and finishes the login activity, so going back does not return to
 * login.
 */
package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class RegisterLinkClickListener implements View.OnClickListener {
    final LoginActivity activity;

    RegisterLinkClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RegisterActivity.start(activity);
        activity.finish();
    }
}
