/*
 * Starts authorization for platforms[1], which authorizePlatform maps to login type "1". The array
 * is read at click time.
 */
package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class QqLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.authorizePlatform(activity.platforms[1]);
    }
}
