/*
 * Listens for the download-complete broadcast and, for the update download that SplashActivity
 * started, reads the saved file path from DownloadManager and opens the package installer on it. A
 * missing path shows a failure toast and resumes the splash flow at the step this receiver was
 * built with.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;

import java.io.File;

class DownloadCompleteReceiver extends BroadcastReceiver {

	final SplashActivity splashActivity;
	final int step;

	DownloadCompleteReceiver(SplashActivity activity, int step) {
		this.splashActivity = activity;
		this.step = step;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
		// Broadcasts for other downloads carry different ids and are ignored here.
		if (splashActivity.downloadId == id) {
			DownloadManager.Query query = new DownloadManager.Query();
			DownloadManager downloadManager = (DownloadManager) context
					.getSystemService(Context.DOWNLOAD_SERVICE);
			query.setFilterById(id);
			Cursor cursor = downloadManager.query(query);
			if (cursor.moveToFirst()) {
				String fileName = cursor
						.getString(cursor
								.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
				String fileUri = cursor
						.getString(cursor
								.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
				// An empty path or URI means no file was stored, so the flow continues without
				// installing.
				if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(fileUri)) {
					Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
					cursor.close();
					splashActivity.dispatchStep(step);
					return;
				}
				// Recorded before the installer opens so that SplashActivity.onStart can
				// re-dispatch this step when the user comes back to the activity.
				splashActivity.pendingStep = step;
				ChineseBon.printDebug("fileName:" + fileName + "  fileUri:" + fileUri);
				Intent install = new Intent(Intent.ACTION_VIEW);
				File file = new File(fileName);
				install.setDataAndType(Uri.fromFile(file),
						"application/vnd.android.package-archive");
				splashActivity.startActivity(install);

			}
			cursor.close();
		}
	}
}
