package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * At the end of the fade, contentView gets its final visibility. It is VISIBLE when visible is
 * true and GONE otherwise, matching the flag.
 */
class ProgressShowListener extends AnimatorListenerAdapter {
    final TeacherCenterActivity activity;
    final boolean visible;

    ProgressShowListener(TeacherCenterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.contentView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
