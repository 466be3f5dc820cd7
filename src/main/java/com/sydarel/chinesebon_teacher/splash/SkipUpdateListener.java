/*
 * Handles the update dialog's neutral button. It saves the offered version code as the never-show
 * version, so checkVersion skips the dialog for that same code later, then resumes the flow at the
 * saved step.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.content.DialogInterface;

import com.sydarel.chinesebon_teacher.AppPreferences;

class SkipUpdateListener implements DialogInterface.OnClickListener {

	final SplashActivity splashActivity;
	final int step;

	SkipUpdateListener(SplashActivity activity, int step) {
		this.splashActivity = activity;
		this.step = step;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		AppPreferences.setNeverShowVersion(splashActivity.version.getVersionCode());
		splashActivity.dispatchStep(step);
	}
}
