/*
 * Drives the splash navigation as a small state machine keyed by message codes that SplashActivity
 * and its network listeners post. Each message recomputes remainingTime from startTime, then
 * either acts or re-posts a message after the remaining delay. This keeps the screen up for at
 * least 2000 ms and makes navigation wait for both the time zones and a login outcome.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.os.Handler;
import android.os.Message;

import com.sydarel.chinesebon_teacher.home.HomeActivity;

class SplashHandler extends Handler {

	final SplashActivity splashActivity;

	SplashHandler(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// Goes negative once 2000 ms have passed; for example, a message arriving 1200 ms after
		// start leaves 800 ms.
		long remainingTime = 2000L
				- (System.currentTimeMillis() - splashActivity.startTime);
		switch (msg.what) {
		case 1: { // first start up: show the guide
			splashActivity.setProgressVisible(false);
			GuideActivity.start(splashActivity);
			splashActivity.finish();
		}
			break;
		case 2: { // time zones loaded
			splashActivity.timeZoneReady = true;
			// Message 4 is sent only when both the login (3) and the time zones (2) have arrived;
			// whichever arrives last sends it.
			if (splashActivity.loggedIn && splashActivity.handler != null) {
				if (remainingTime <= 0) {
					splashActivity.handler
							.sendEmptyMessage(4);
				} else {
					splashActivity.handler.sendEmptyMessageDelayed(
							4, remainingTime);
				}
			}
			break;
		}
		case 5: { // time zones failed to load
			// The error dialog waits until the minimum display time has passed and the time zones
			// are still missing; otherwise message 5 is re-posted after remainingTime.
			if (remainingTime <= 0 && !splashActivity.timeZoneReady) {
				splashActivity.showNetworkErrorDialog();
			} else {
				if (splashActivity.handler != null) {
					splashActivity.handler.sendEmptyMessageDelayed(
							5, remainingTime);
				}
			}
			break;
		}
		case 3: { // logged in
			splashActivity.loggedIn = true;
			if (splashActivity.timeZoneReady && splashActivity.handler != null) {
				if (remainingTime <= 0) {
					splashActivity.handler
							.sendEmptyMessage(4);
				} else {
					splashActivity.handler.sendEmptyMessageDelayed(
							4, remainingTime);
				}
			}
			break;
		}
		case 6: { // not logged in
			splashActivity.loggedIn = false;
			// The login screen also waits for the time zones and the minimum time; otherwise
			// message 6 is re-posted after remainingTime.
			if (remainingTime <= 0 && splashActivity.timeZoneReady) {
				if (splashActivity.needsUpdate) {
					// The code 6 is passed on so the dialog buttons can re-send it after
					// needsUpdate is cleared.
					splashActivity.checkVersion(msg.what);
				} else {
					splashActivity.goToLogin();
				}

			} else {
				if (splashActivity.handler != null) {
					splashActivity.handler.sendEmptyMessageDelayed(
							6, remainingTime);
				}

			}
			break;
		}
		case 4: { // go to the home screen
			if (splashActivity.needsUpdate) {
				splashActivity.checkVersion(msg.what);
			} else {
				splashActivity.setProgressVisible(false);
				HomeActivity.start(splashActivity);
				splashActivity.finish();
			}
			break;
		}
		case 7: { // refresh the download progress
			splashActivity.updateDownloadProgress();
		}
		}
	}
}
