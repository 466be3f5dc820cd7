/*
 * Error callback for the about-us URL request made in AboutUsAct.fetchUrl; its empty body takes no
 * action on failure.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class AboutUsErrorListener implements Response.ErrorListener {
	
	final AboutUsAct activity;
	
	AboutUsErrorListener(AboutUsAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
