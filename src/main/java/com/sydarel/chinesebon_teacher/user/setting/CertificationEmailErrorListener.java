/*
 * Failure callback for the verification-email request sent by CertificationEmailAct; the empty
 * body leaves the button and the screen as they were.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CertificationEmailErrorListener implements Response.ErrorListener {
	
	final CertificationEmailAct activity;

	CertificationEmailErrorListener(CertificationEmailAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		
	}

}
