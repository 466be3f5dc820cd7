/*
 * Handles the server's reply to the verification-email request, parsed as a JSON object with a
 * code field.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.dialog.NotifyDialog;

import org.json.JSONException;
import org.json.JSONObject;

class CertificationEmailResponseListener implements Response.Listener<String> {

	final CertificationEmailAct activity;
	
	CertificationEmailResponseListener(CertificationEmailAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onResponse(String response) {
		if (response == null)
			return;
		try {
			JSONObject json = new JSONObject(response);
			String code = json.optString("code");
			// On SUCCESS the send button is made unclickable and greyed, so the mail cannot be
			// requested again from this screen, and a dialog names the address held in
			// activity.email.
			if(code.equals("SUCCESS")){
				activity.sendButton.setClickable(false);
				activity.sendButton.setBackgroundResource(R.drawable.confirm_email_send_gray);
				NotifyDialog dialog = new NotifyDialog(activity, 3);
				dialog.setTitle("提示");
				dialog.setContent("", "已向您的邮箱" + activity.email +"发送了一封验证邮件，请在邮件中点击链接完成验证。");
				dialog.show();
			} else {
                // Any other code shows the server's message text followed by "error".
                Toast.makeText(activity, json.optString("message") + "error", Toast.LENGTH_SHORT).show();
            }
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
