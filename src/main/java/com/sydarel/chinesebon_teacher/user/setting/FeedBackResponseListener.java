/*
 * Handles the JSON reply to a feedback submission and closes FeedBackAct only when the code is
 * SUCCESS.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;

import org.json.JSONException;
import org.json.JSONObject;

class FeedBackResponseListener implements Response.Listener<String> {
	
	final FeedBackAct activity;
	
	FeedBackResponseListener(FeedBackAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		// Any code other than SUCCESS shows the server's message and keeps the typed feedback.
		try {
			JSONObject json = new JSONObject(response);
			if (!"SUCCESS".equals(json.optString("code"))) {
				Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
				return;
			}
		} catch (JSONException e) {
			// A reply that is not valid JSON is treated like a network failure and also keeps the
			// screen open.
			Toast.makeText(activity, R.string.network_issue, Toast.LENGTH_SHORT).show();
			return;
		}
		// Only reached on SUCCESS: the screen finishes, the raw reply goes to ChineseBon.logTest,
		// and a success toast shows.
		activity.finish();
		ChineseBon.logTest(response);
		Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
		ChineseBon.exitForward(activity);
	}

}
