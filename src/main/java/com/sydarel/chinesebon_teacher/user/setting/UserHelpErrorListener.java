/*
 * Failure callback for the help-page request from UserHelpAct.fetchUrl; its empty body leaves the
 * web view as it was.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class UserHelpErrorListener implements Response.ErrorListener {

	final UserHelpAct activity;
	
	UserHelpErrorListener(UserHelpAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
