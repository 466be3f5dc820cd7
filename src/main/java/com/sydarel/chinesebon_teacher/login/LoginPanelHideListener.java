package com.sydarel.chinesebon_teacher.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class LoginPanelHideListener extends AnimatorListenerAdapter {
    final LoginActivity activity;
    final boolean visible;

    LoginPanelHideListener(LoginActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.formView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
