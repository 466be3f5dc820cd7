/*
 * Failure callback for MobileApi.saveFeedback, reported to the user as the network_issue string
 * resource in a short toast.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.R;

class FeedBackErrorListener implements Response.ErrorListener {

	final FeedBackAct activity;
	
	FeedBackErrorListener(FeedBackAct activity) {
		this.activity = activity;
	}
	@Override
	public void onErrorResponse(VolleyError error) {
		// The screen stays open so the typed feedback can be sent again.
		Toast.makeText(activity, R.string.network_issue, Toast.LENGTH_SHORT).show();
	}

}
