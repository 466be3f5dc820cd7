/*
 * Handles the time zone response. A code exactly equal to SUCCESS stores the data in
 * ChineseBon.timeZones and posts message 2; any other code posts message 5, the same as a network
 * failure. Nothing is posted once onDestroy has nulled the handler.
 */
package com.sydarel.chinesebon_teacher.splash;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.bean.TimeZoneResponse;

class TimeZoneListener implements Response.Listener<TimeZoneResponse> {

	final SplashActivity splashActivity;

	TimeZoneListener(SplashActivity activity) {
		splashActivity = activity;
	}

	@Override
	public void onResponse(TimeZoneResponse timeZoneResponse) {
		if ("SUCCESS".equals(timeZoneResponse.getCode())) {
			ChineseBon.timeZones = timeZoneResponse.getData();
			if (splashActivity.handler != null) {
				splashActivity.handler.sendEmptyMessage(2);
			}
		} else if (splashActivity.handler != null) {
			splashActivity.handler.sendEmptyMessage(5);
		}
	}
}
