/*
 * Ignores failures of the system resource request, so it leaves MobileApi.cdnUrl unchanged and has
 * no effect on the splash flow.
 */
package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class SystemResourceErrorListener implements com.android.volley.Response.ErrorListener {

	final SplashActivity splashActivity;

	SystemResourceErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
	}
}
