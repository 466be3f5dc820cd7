package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class TimeZoneErrorListener implements com.android.volley.o {

	final SplashActivity splashActivity;

	TimeZoneErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void a(VolleyError volleyError) {
		splashActivity.timeZoneReady = false;
		splashActivity.handler
				.sendEmptyMessage(5);
	}
}
