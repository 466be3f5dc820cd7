/*
 * Failure callback for the password-change request: shows a toast with the Volley error's message
 * and "error" appended, and leaves the screen open for another try.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChangePwdErrorListener implements Response.ErrorListener {

	final ChangePwdAct activity;
	
	ChangePwdErrorListener(ChangePwdAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onErrorResponse(VolleyError error) {
		Toast.makeText(activity, error.getMessage() + "error", Toast.LENGTH_SHORT).show();
	}

}
