/*
 * Animator listener that, once an animation ends, shows the activity's progress bar if built with
 * visible true and removes it from layout (GONE) otherwise.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimEndShowListener extends AnimatorListenerAdapter {
    final CourseDetailActivity activity;

    final boolean visible;

    AnimEndShowListener(CourseDetailActivity activity,
                               boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

}
