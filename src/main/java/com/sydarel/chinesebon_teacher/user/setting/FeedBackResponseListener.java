package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;

class FeedBackResponseListener implements Response.Listener<String> {
	
	final FeedBackAct activity;
	
	FeedBackResponseListener(FeedBackAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		activity.finish();
		ChineseBon.logTest(response);
		Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
		ChineseBon.exitForward(activity);
	}

}
