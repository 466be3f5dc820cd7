/*
 * Runs the startup screen: it fires several server calls and routes the user once they settle.
 * onCreate requests system resources and the version record, and both version callbacks call
 * checkSession. checkSession requests time zones, then either schedules the guide, reports "not
 * logged in", or logs in with the stored email and password. Results arrive as numbered messages
 * on SplashHandler, which waits for the login outcome, the time zones and about two seconds from
 * startTime before going home or to login, showing the update dialog first when needsUpdate is
 * set.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;

import com.android.volley.VolleyError;
import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.CBVersion;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends AppCompatActivity implements
		Response.ErrorListener, Response.Listener<User> {

	/**
	 * Set in onCreate; SplashHandler subtracts the elapsed time from 2000 ms so that the screen
	 * stays up at least that long.
	 */
	long startTime;

	/**
	 * Becomes null in onDestroy; callbacks test it for null before posting.
	 */
	Handler handler = new SplashHandler(this);

	/**
	 * Set by message 2 and cleared by TimeZoneErrorListener; together with loggedIn it decides
	 * when navigation may happen.
	 */
	boolean timeZoneReady = false;

	boolean loggedIn = false;

	/**
	 * Set from the version response. While it is true, navigation messages 4 and 6 open the update
	 * dialog first; dispatchStep clears it so the re-sent step goes through.
	 */
	boolean needsUpdate = false;

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		// A failed login request is handled like missing credentials: message 6 leads to the login
		// screen.
		if (handler != null) {
			handler.sendEmptyMessage(6);
		}
	}

	@Override
	public void onResponse(User user) {
		// Skipped after onDestroy, because handleUser posts to the handler.
		if (handler != null) {
			handleUser(user);
		}
	}

	/**
	 * Returned by DownloadManager.enqueue; DownloadCompleteReceiver matches broadcast ids against
	 * it, and updateDownloadProgress queries by it.
	 */
	long downloadId;

	ProgressBar progressBar;

	/**
	 * Step to resume after the package installer returns. Message codes start at 1, so the default
	 * 0 means nothing is pending for onStart.
	 */
	int pendingStep;

	private IntentFilter downloadFilter;

	private BroadcastReceiver downloadReceiver;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_splash);
		ChineseBon.smsCountdownSeconds = 0;
		progressBar = (ProgressBar) findViewById(R.id.progress);
		setProgressVisible(true);
		MobclickAgent.openActivityDurationTrack(false);
		startTime = System.currentTimeMillis();
		// System resources only update MobileApi.cdnUrl, and nothing below waits for them.
		MobileApi.getSystemResources(new SystemResourceListener(this),
				new SystemResourceErrorListener(this));
		// Both the success and error callbacks of this request call checkSession, so the session
		// check starts only after the version server answers.
		fetchVersion();
	}

	/**
	 * Receives the navigation step (4 or 6) that was waiting, and the dialog buttons resume that
	 * step. With no version record, only the exit dialog is offered.
	 */
	void checkVersion(final int step) {
		if (version == null) {
			showNetworkErrorDialog();
		} else {
			setProgressVisible(false);
			// A version code the user chose to skip continues the flow with no dialog.
			if (AppPreferences.getNeverShowVersion() == version
					.getVersionCode()) {
				dispatchStep(step);
			} else {
				AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(
						version.getTitle()).setMessage(version.getDesc())
						.setPositiveButton(R.string.yes, new DownloadUpdateListener(this, step));
				// The ignore and skip buttons are added only when the installed code is at least
				// the force code. For example, installed 5 with force 6 leaves download as the
				// only choice, and the dialog cannot be cancelled.
				if (ChineseBon.getVersionCode(this) >= version
						.getForceVersionCode()) {
					builder.setNegativeButton(R.string.no, new IgnoreUpdateListener(this, step))
							.setNeutralButton(R.string.never, new SkipUpdateListener(this, step));
				}
				
				builder.setCancelable(false).show();
			}

		}
	}

	@Override
	protected void onDestroy() {
		// Both fields are set together in registerDownloadReceiver, so unregistering happens only
		// if a registration took place.
		if (this.downloadReceiver != null && this.downloadFilter != null) {
			unregisterReceiver(downloadReceiver);
			downloadFilter = null;
			downloadReceiver = null;
		}
		if (handler != null) {
			// Removing queued messages stops delayed ones, such as the 2000 ms guide message or
			// the progress polls, from running after destruction.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		super.onDestroy();
	}

	/**
	 * The step is handed to the receiver so it can resume or record it when the download finishes.
	 */
	void registerDownloadReceiver(final int step) {
		downloadFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
		downloadReceiver = new DownloadCompleteReceiver(this, step);
		registerReceiver(downloadReceiver, downloadFilter);
	}

	private void handleUser(final User user) {
		if (user != null) {
			ChineseBon.currentUser = user;
			ChatManager.getInstance().login(user.getUserId() + "", user.getPassword(), null);
			// Message 3 records the login; SplashHandler then waits for the time zones before
			// going home.
			handler.sendEmptyMessage(3);
		} else {
			handler.sendEmptyMessage(6);
		}

	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs again when the user comes back from the package installer, re-sending the step that
		// DownloadCompleteReceiver recorded.
		if (pendingStep > 0) {
			dispatchStep(pendingStep);
		}
	}

	@SuppressWarnings("deprecation")
	void setProgressVisible(final boolean visible) {
		int visibility = View.VISIBLE;
		// From API 13 the visibility is set at once and alpha is animated over the short animation
		// time; older versions only switch visibility.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int shortAnimTime = getResources().getInteger(
					android.R.integer.config_shortAnimTime);
			progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
			progressBar.animate().setDuration(shortAnimTime).alpha(visible ? 1 : 0)
					.setListener(new ProgressAnimatorListener(this, visible));
		} else {
			if (!visible) {
				visibility = View.GONE;
			}
			progressBar.setVisibility(visibility);
		}

	}

	final void dispatchStep(int step) {
		// Clearing the flag first means a re-sent step 4 or 6 navigates instead of reopening the
		// update dialog.
		needsUpdate = false;
		handler.sendEmptyMessage(step);
	}

	final void checkSession() {
		if (handler == null) {
			return;
		}
		fetchTimeZone();
		// Time zones are requested above even on first start, but message 1 opens the guide after
		// a fixed 2000 ms without waiting for them.
		if (AppPreferences.isFirstStartUp()) {
			handler.sendEmptyMessageDelayed(1, 2000L);
			return;
		}
		String password = AppPreferences.getPassword();
		String email = AppPreferences.getEmail();

		// Without both stored credentials no login is attempted.
		if (TextUtils.isEmpty(password) || TextUtils.isEmpty(email)) {
			handler.sendEmptyMessage(6);
			return;
		}

		// The outcome comes back through this activity's onResponse or onErrorResponse.
		MobileApi.login(this, this, email, password);
	}

	/**
	 * Null until VersionListener stores the response; checkVersion, startDownload and
	 * SkipUpdateListener read it.
	 */
	CBVersion version;

	private void fetchVersion() {
		MobileApi.getTeacherEdition(new VersionListener(this),
				new VersionErrorListener(this));
	}

	final void showNetworkErrorDialog() {
		setProgressVisible(false);
		new AlertDialog.Builder(this)
				.setTitle(R.string.dialog_network_error_title)
				.setMessage(R.string.dialog_network_error)
				.setPositiveButton(R.string.exit, new ExitAppListener(this))
				.setCancelable(false).show();
	}

	final long startDownload() {
		DownloadManager.Request request = new DownloadManager.Request(
				Uri.parse(version.getUrl()));
		// Wi-Fi only, so on mobile data the download waits, and the progress polling keeps running
		// because the status is neither successful nor failed.
		request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
		request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
		// Saved in the app's external Downloads directory under the server-given file name, which
		// DownloadCompleteReceiver later reads back as COLUMN_LOCAL_FILENAME.
		request.setDestinationInExternalFilesDir(this,
				Environment.DIRECTORY_DOWNLOADS, version.getFileName());
		request.setTitle(getResources().getString(R.string.update_title));
		request.setDescription("版本更新");
		request.setMimeType("application/vnd.android.package-archive");
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		return downloadManager.enqueue(request);
	}

	private ProgressDialog progressDialog;

	/**
	 * Reads the download's row by downloadId and re-posts message 7 every 100 ms until the status
	 * is successful or failed.
	 */
	final void updateDownloadProgress() {
		DownloadManager.Query query = new DownloadManager.Query();
		DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
		query.setFilterById(downloadId);
		Cursor cursor = downloadManager.query(query);
		if (cursor.moveToFirst()) {
			int downloaded = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
			int total = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
			int status = cursor.getInt(cursor
					.getColumnIndex(DownloadManager.COLUMN_STATUS));
			// Integer percentage, for example 3,500,000 of 7,000,000 bytes gives 50.
			int progress = downloaded * 100 / total;
			// Created on the first poll and reused afterwards, so only one dialog exists;
			// cancelling it finishes the activity.
			if (progressDialog == null) {
				progressDialog = new ProgressDialog(this);
				progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				progressDialog.setTitle("提醒");
				progressDialog.setMessage("\u6b63\u5728\u4e0b\u8f7d\ufffd?\ufffd\ufffd\ufffd?apk \u5b89\u88c5\u7a0b\u5e8f");
				progressDialog.setMax(100);
				progressDialog.setProgress(progress);
				progressDialog.setOnCancelListener(new ExitAppListener(this));
				progressDialog.show();
			} else {
				progressDialog.setProgress(progress);
			}
			// Completion only stops the polling; DownloadCompleteReceiver handles installing the
			// file.
			if (status == DownloadManager.STATUS_SUCCESSFUL
					|| status == DownloadManager.STATUS_FAILED) {
				if (progressDialog != null) {
					handler.removeMessages(7);
					progressDialog.dismiss();
				}
			} else {
				// poll the download progress again
				handler.sendEmptyMessageDelayed(7, 100);
			}

		}
		cursor.close();

	}

	final void goToLogin() {
		LoginActivity.start(this);
		finish();
	}

	/**
	 * The result comes back as message 2 on success or message 5 on failure.
	 */
	private void fetchTimeZone() {
		MobileApi.getTimeZoneList(new TimeZoneListener(this),
				new TimeZoneErrorListener(this));
	}
}
