/*
 * Handles the update dialog's negative button. It overwrites any version code saved by
 * SkipUpdateListener with -1, then resumes the splash flow at the step that checkVersion was
 * called with.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.content.DialogInterface;

import com.sydarel.chinesebon_teacher.AppPreferences;

class IgnoreUpdateListener implements DialogInterface.OnClickListener {

	final SplashActivity splashActivity;
	final int step;

	IgnoreUpdateListener(SplashActivity activity, int step) {
		splashActivity = activity;
		this.step = step;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppPreferences.setNeverShowVersion(-1);
		splashActivity.dispatchStep(step);
	}
}
