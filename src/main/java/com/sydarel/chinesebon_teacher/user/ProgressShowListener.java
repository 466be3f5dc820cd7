package com.sydarel.chinesebon_teacher.user;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * At the end of the fade, loadingView gets its final visibility. It is VISIBLE when show is
 * true and GONE otherwise, matching the flag.
 */
class ProgressShowListener extends AnimatorListenerAdapter {
    final TeacherCenterActivity activity;
    final boolean show;

    ProgressShowListener(TeacherCenterActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
