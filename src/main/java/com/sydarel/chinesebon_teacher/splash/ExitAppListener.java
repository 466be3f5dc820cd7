/*
 * Finishes SplashActivity either when a dialog's button is pressed or when a cancellable dialog,
 * such as the download progress dialog, is cancelled.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.content.DialogInterface;

class ExitAppListener implements DialogInterface.OnClickListener,
		DialogInterface.OnCancelListener {

	final SplashActivity splashActivity;

	ExitAppListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		splashActivity.finish();
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		splashActivity.finish();
	}

}
