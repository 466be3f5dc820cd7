package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.p;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.CBVersion;

class VersionListener implements p<CBVersion> {

	final SplashActivity splashActivity;

	VersionListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void a(CBVersion cbVersion) {
		splashActivity.version = cbVersion;
		splashActivity.needsUpdate = ChineseBon.hasNewVersion(splashActivity, splashActivity.version);
		splashActivity.checkSession();
	}
}
