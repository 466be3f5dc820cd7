/*
 * When the version request fails, the update prompt is switched off and the session check goes
 * ahead, so startup does not stop at the version server.
 */
package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class VersionErrorListener implements com.android.volley.Response.ErrorListener {

	final SplashActivity splashActivity;

	VersionErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		splashActivity.needsUpdate = false;
		splashActivity.checkSession();
	}
}
