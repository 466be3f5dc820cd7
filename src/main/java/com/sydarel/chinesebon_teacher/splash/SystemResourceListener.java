/*
 * Stores the resource server address from the system resource response in MobileApi.cdnUrl. A null
 * response or an empty address leaves the current value as it is, and the splash flow does not
 * wait for this result.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.text.TextUtils;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.SystemResource;
import com.sydarel.chinesebon_teacher.http.MobileApi;

class SystemResourceListener implements Response.Listener<SystemResource> {

	final SplashActivity splashActivity;

	SystemResourceListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onResponse(SystemResource systemResource) {
		if (systemResource != null
				&& !TextUtils.isEmpty(systemResource.getResServer())) {
			MobileApi.cdnUrl = systemResource.getResServer();
		}
	}
}
