/*
 * Success callback for the help request: loads the returned address into UserHelpAct's webView and
 * installs a client that keeps link taps inside that view; a null response is ignored.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.user.bean.UrlBean;

class UserHelpUrlListener implements Response.Listener<UrlBean> {
	
	final UserHelpAct activity;
	
	UserHelpUrlListener(UserHelpAct activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(UrlBean response) {
		if (response != null) {
			String url = response.getUrl();
			activity.webView.loadUrl(url);
			activity.webView.setWebViewClient(new UserHelpWebViewClient(this));
		}
	}
	
	
}
