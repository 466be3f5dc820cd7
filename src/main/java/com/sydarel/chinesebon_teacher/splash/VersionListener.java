/*
 * Stores the server version record, sets needsUpdate from ChineseBon.hasNewVersion, and then
 * starts the session check. The update dialog itself appears later, when SplashHandler reaches a
 * navigation step.
 */
package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.CBVersion;

class VersionListener implements Response.Listener<CBVersion> {

	final SplashActivity splashActivity;

	VersionListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onResponse(CBVersion cbVersion) {
		splashActivity.version = cbVersion;
		splashActivity.needsUpdate = ChineseBon.hasNewVersion(splashActivity, splashActivity.version);
		splashActivity.checkSession();
	}
}
