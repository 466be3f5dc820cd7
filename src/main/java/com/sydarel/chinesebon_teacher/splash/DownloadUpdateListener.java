/*
 * Handles the update dialog's download button. The receiver is registered before the download is
 * enqueued so its completion broadcast can't be missed, and progress polling starts only after
 * downloadId has been stored, because updateDownloadProgress queries by that id.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.content.DialogInterface;

class DownloadUpdateListener implements DialogInterface.OnClickListener {

	final SplashActivity splashActivity;
	final int step;

	DownloadUpdateListener(SplashActivity activity, int step) {
		splashActivity = activity;
		this.step = step;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		splashActivity.registerDownloadReceiver(step);
		splashActivity.downloadId = splashActivity.startDownload();
		splashActivity.updateDownloadProgress();
	}
}
