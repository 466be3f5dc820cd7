/*
 * Handles the JSON string reply to a submission made from ConfirmFacultyAct. When the code is
 * SUCCESS, it shows a toast, updates the cached user, disables submitting and closes the screen.
 * Otherwise it toasts the server's message. Every reply is logged first.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;

import org.json.JSONException;
import org.json.JSONObject;

class FacultySubmitListener implements Response.Listener<String> {
    final ConfirmFacultyAct activity;

    FacultySubmitListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ChineseBon.logTest(response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString gives an empty string when code is missing, so equals never throws and
            // that reply goes to the else branch.
            if (jsonObject.optString("code").equals("SUCCESS")) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                // After a successful submission the cached user's teacher-auth flag is set to 0
                // before the screen closes.
                ChineseBon.currentUser.setIsTeacherAuthed(0);
                activity.disableSubmit();
                activity.finish();
            } else {
                // When the server sends no message, the toast is empty.
                Toast.makeText(activity, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached on every path, including unparsable JSON, so the loading layout is always
        // hidden.
        activity.loadingLayout.setVisibility(View.GONE);
    }
}
