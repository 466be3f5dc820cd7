/*
 * Turns a failed time zone request into message 5. It first clears timeZoneReady so that
 * SplashHandler treats the time zones as missing, and it posts only while the handler exists.
 */
package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class TimeZoneErrorListener implements com.android.volley.Response.ErrorListener {

	final SplashActivity splashActivity;

	TimeZoneErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		splashActivity.timeZoneReady = false;
		if (splashActivity.handler != null) {
			splashActivity.handler
					.sendEmptyMessage(5);
		}
	}
}
