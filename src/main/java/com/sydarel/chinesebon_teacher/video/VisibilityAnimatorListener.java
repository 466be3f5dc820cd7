/*
 * When VideoActivity's controls fade ends, sets the overlay to VISIBLE or GONE according to the
 * target chosen when the animation began. The final visibility then matches the alpha value that
 * was animated to.
 */
package com.sydarel.chinesebon_teacher.video;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    final VideoActivity activity;
    final boolean visible;

    VisibilityAnimatorListener(VideoActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
