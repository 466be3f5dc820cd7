package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * At the end of the fade, contentView gets its final visibility. It is GONE when show is true
 * and VISIBLE otherwise, the opposite of the flag.
 */
class ProgressHideListener extends AnimatorListenerAdapter {

    final TeacherCenterActivity activity;
    final boolean show;

    ProgressHideListener(TeacherCenterActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.contentView.setVisibility(show ? View.GONE : View.VISIBLE);
    }
}
