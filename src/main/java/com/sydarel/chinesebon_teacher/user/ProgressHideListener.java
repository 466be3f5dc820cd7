package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * At the end of the fade, loadingView gets its final visibility. It is GONE when visible is true
 * and VISIBLE otherwise, the opposite of the flag.
 */
class ProgressHideListener extends AnimatorListenerAdapter {

    final TeacherCenterActivity activity;
    final boolean visible;

    ProgressHideListener(TeacherCenterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loadingView.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
