/*
 * At the end of the register screen's progress animation, sets the progress panel VISIBLE when
 * visible is true and GONE otherwise, so a hidden panel takes no layout space.
 */
package com.sydarel.chinesebon_teacher.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class RegisterPanelShowListener extends AnimatorListenerAdapter {
    final RegisterActivity activity;
    final boolean visible;

    RegisterPanelShowListener(RegisterActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        activity.progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
