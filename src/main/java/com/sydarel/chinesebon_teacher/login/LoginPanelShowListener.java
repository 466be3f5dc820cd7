/*
 * When the login progress animation finishes, sets the progress panel VISIBLE if visible is true
 * and GONE otherwise, so a hidden panel takes no layout space.
 */
package com.sydarel.chinesebon_teacher.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoginPanelShowListener extends AnimatorListenerAdapter {
    final LoginActivity activity;
    final boolean visible;

    LoginPanelShowListener(LoginActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
