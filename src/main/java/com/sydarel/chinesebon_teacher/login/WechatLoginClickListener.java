/*
 * Starts authorization for platforms[0], which authorizePlatform maps to login type "0". The array
 * is read at click time.
 */
package com.sydarel.chinesebon_teacher.login;

import android.view.View;

class WechatLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WechatLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.authorizePlatform(activity.platforms[0]);
    }
}
