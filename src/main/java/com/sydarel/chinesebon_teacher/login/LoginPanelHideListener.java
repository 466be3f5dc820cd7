/*
 * At the end of the login form's animation, removes the form from layout when show is true and
 * makes it visible again when show is false.
 */
package com.sydarel.chinesebon_teacher.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoginPanelHideListener extends AnimatorListenerAdapter {
    final LoginActivity activity;
    final boolean show;

    LoginPanelHideListener(LoginActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.formView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
