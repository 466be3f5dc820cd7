package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class SystemResourceErrorListener implements com.android.volley.o {

	final SplashActivity splashActivity;

	SystemResourceErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void a(VolleyError volleyError) {
	}
}
