/*
 * Animator listener that, when an animation ends, sets the activity's content view to GONE if
 * built with hidden true and to VISIBLE otherwise.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class AnimEndHideListener extends AnimatorListenerAdapter {

    final CourseDetailActivity activity;

    final boolean hidden;

    AnimEndHideListener(CourseDetailActivity activity, boolean hidden) {
        this.activity = activity;
        this.hidden = hidden;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        activity.contentView.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

}
