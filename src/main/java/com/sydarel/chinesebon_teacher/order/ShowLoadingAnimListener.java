/*
 * Animator callback that sets the order detail loading view to visible or gone when its fade
 * finishes, following the direction given at construction.
 */
package com.sydarel.chinesebon_teacher.order;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ShowLoadingAnimListener extends AnimatorListenerAdapter {
    final OrderDetailActivity activity;
    final boolean show;

    ShowLoadingAnimListener(OrderDetailActivity activity, boolean show) {
        this.activity = activity;
        this.show = show;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Reads loadingView from the activity at the time the fade ends, so the field must already
        // be assigned.
        activity.loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
