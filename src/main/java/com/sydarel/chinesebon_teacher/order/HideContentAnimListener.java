/*
 * Animator callback that settles the order detail content view when its fade ends: gone if the
 * fade was hiding it, visible otherwise.
 */
package com.sydarel.chinesebon_teacher.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideContentAnimListener extends AnimatorListenerAdapter {
    final OrderDetailActivity activity;
    final boolean hide;

    HideContentAnimListener(OrderDetailActivity activity, boolean hide) {
        this.activity = activity;
        this.hide = hide;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reads contentView from the activity at the time the fade ends, so the field must already
        // be assigned.
        activity.contentView.setVisibility(hide ? View.GONE : View.VISIBLE);
    }
}
