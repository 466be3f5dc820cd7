/*
 * Handles the JSON reply to the password-change request; a null reply is ignored, and a JSON parse
 * failure only prints the stack trace.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;

import org.json.JSONException;
import org.json.JSONObject;

class ChangePwdResponseListener implements Response.Listener<String> {

	final ChangePwdAct activity;
	
	ChangePwdResponseListener(ChangePwdAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		if (response == null)
			return;
		try {
			JSONObject json = new JSONObject(response);
			String code = json.optString("code");
			if(code.equals("SUCCESS")) {
				// Stores the hashed new password so that later checks in ChangePwdAct compare
				// against it, then closes the screen; any other code shows the server message and
				// keeps the screen open.
				AppPreferences.setPassword(activity.newPassword);
				Toast.makeText(activity,"修改成功", Toast.LENGTH_SHORT).show();
				activity.finish();
				ChineseBon.exitForward(activity);
			} else {
				Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
