/*
 * Opens the reset-password screen from login; unlike the register link, the login activity stays
 * open beneath it.
 */
package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class ResetPasswordClickListener implements View.OnClickListener {
    final LoginActivity activity;

    ResetPasswordClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ResetPasswordActivity.start(activity);
    }
}
