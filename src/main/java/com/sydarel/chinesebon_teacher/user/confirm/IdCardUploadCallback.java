/*
 * Receives the OkHttp reply to an upload started by ConfirmIdentityAct and parses it as
 * AvatarResponse. It then posts one of three runnables: failure for a network error or an
 * unreadable body, success with the returned data string, or error carrying the response.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.bean.AvatarResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * OkHttp calls these methods off the UI thread, so each outcome is posted to the activity's
 * handler before any view is touched.
 */
class IdCardUploadCallback implements Callback {
    final ConfirmIdentityAct activity;

    IdCardUploadCallback(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handler.post(new UploadFailedRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be read only once, so its text is kept in result for logging and parsing.
        String result = response.body().string();
        ChineseBon.logTest(result);
        AvatarResponse avatarResponse = null;
        try {
            // A malformed body throws and is logged here, which leaves avatarResponse null.
            avatarResponse = new Gson().fromJson(result, AvatarResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // An empty or unreadable reply counts as a failed upload. Putting the literal first means
        // a null code does not throw; it goes to the error branch.
        if (avatarResponse == null) {
            activity.handler.post(new UploadFailedRunnable(this));
        } else if ("SUCCESS".equals(avatarResponse.getCode())) {
            // Copied into a final local so the runnable receives this value.
            final String data = avatarResponse.getData();
            ChineseBon.logTest(data);
            activity.handler.post(new UploadSuccessRunnable(this, data));
        } else {
            activity.handler.post(new UploadErrorRunnable(this, avatarResponse));
        }

    }
}
