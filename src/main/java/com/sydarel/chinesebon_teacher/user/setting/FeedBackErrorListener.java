package com.sydarel.chinesebon_teacher.user.setting;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;

class FeedBackErrorListener implements Response.ErrorListener {

	final FeedBackAct activity;
	
	FeedBackErrorListener(FeedBackAct activity) {
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		activity.finish();
		ChineseBon.exitForward(activity);
	}

}
