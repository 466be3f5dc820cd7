/*
 * Reads the reset-password reply as JSON. A code of SUCCESS shows a dialog naming the activity's
 * email and locks the form; any other code shows the server's message in a short toast.
 */
package com.sydarel.chinesebon_teacher.login;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.dialog.NotifyDialog;

import org.json.JSONException;
import org.json.JSONObject;

class ResetPasswordResponseListener implements Response.Listener<String> {

    final ResetPasswordActivity activity;

    ResetPasswordResponseListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        // A null body does nothing, and a body that fails to parse is only printed, so the form
        // stays usable in both cases.
        if (result != null) {
            ChineseBon.logTest(result);
            try {
                JSONObject json = new JSONObject(result);
                // optString does not throw on a missing key, so a reply without a code takes the
                // else branch.
                if (json.optString("code").equals("SUCCESS")) {
                    final NotifyDialog dialog = new NotifyDialog(activity, NotifyDialog.TYPE_RESET_PWD);
                    dialog.setTitle("提示");
                    dialog.setContent(null, "已向您的邮箱" +
                            activity.email + "发送了一封邮件，" +
                            "请点击邮件链接重置密码");
                    dialog.show();
                    // Freezing the email field and the submit button, with the done background,
                    // stops a second reset mail from being requested from this screen.
                    activity.emailEditText.setFocusable(false);
                    activity.submitButton.setClickable(false);
                    activity.submitButton.setBackgroundResource(R.drawable.res_button_done);
                } else {
                    Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }
}
