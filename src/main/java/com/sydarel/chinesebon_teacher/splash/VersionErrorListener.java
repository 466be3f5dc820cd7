package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.VolleyError;

class VersionErrorListener implements com.android.volley.o {

	final SplashActivity splashActivity;

	VersionErrorListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void a(VolleyError volleyError) {
		splashActivity.needsUpdate = false;
		splashActivity.checkSession();
	}
}
