/*
 * Handles the reply to the identity submission sent by submit. A SUCCESS code stores the submitted
 * phone on the current user, sets its identity flag to 0, locks the form and closes the screen;
 * other codes show the server's message.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;

import org.json.JSONException;
import org.json.JSONObject;

class SubmitInfoListener implements Response.Listener<String> {
    final ConfirmIdentityAct activity;
    final String code;

    SubmitInfoListener(ConfirmIdentityAct activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public void onResponse(String response) {
        // activity.phone was set by submit just before the request, so it is the number that was
        // sent.
        ChineseBon.logTest(response + "---phone--" + activity.phone);
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("SUCCESS")) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                // The current user is checked for null, so a cleared session still lets the screen
                // lock and finish.
                if (ChineseBon.currentUser != null) {
                    ChineseBon.currentUser.setPhone(activity.phone);
                    ChineseBon.currentUser.setIsIdAuthed(0);
                }
                activity.lockFields();
                activity.finish();


            } else {
                Toast.makeText(activity, object.optString("message"), Toast
                        .LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Runs for every outcome, including unparseable replies, so the progress overlay is always
        // hidden once a reply arrives.
        activity.progressLayout.setVisibility(View.GONE);
    }


}
