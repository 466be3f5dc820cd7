/*
 * Handles the reply to an education submission. A SUCCESS code shows a toast, sets the current
 * user's education flag to 0, disables submitting and closes the screen; any other code shows the
 * server's message. In every case, including unparseable text, the loading overlay is hidden
 * afterwards.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;

import org.json.JSONException;
import org.json.JSONObject;

class EduSubmitListener implements Response.Listener<String> {
    final ConfirmEduAct activity;

    EduSubmitListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        ChineseBon.logTest(response);
        try {
            JSONObject object = new JSONObject(response);
            if (object.optString("code").equals("SUCCESS")) {
                Toast.makeText(activity, "提交成功", Toast.LENGTH_SHORT).show();
                // The same value 0 that SubmitInfoListener gives the identity flag after its own
                // successful submission.
                ChineseBon.currentUser.setIsEduAuthed(0);
                activity.disableSubmit();
                activity.finish();
            } else {
                Toast.makeText(activity, object.optString("message"), Toast.LENGTH_SHORT)
                        .show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached after both branches and after a JSONException, so the overlay never stays up
        // once a reply arrives.
        activity.loadingLayout.setVisibility(View.GONE);

    }
}
