/*
 * Applies the final visibility of SplashActivity's progress bar once its fade animation ends, so
 * that a fade-out leaves the bar GONE rather than only transparent.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class ProgressAnimatorListener extends AnimatorListenerAdapter {

	final SplashActivity splashActivity;
	final boolean visible;

	ProgressAnimatorListener(SplashActivity activity, boolean visible) {
		splashActivity = activity;
		this.visible = visible;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		splashActivity.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
}
