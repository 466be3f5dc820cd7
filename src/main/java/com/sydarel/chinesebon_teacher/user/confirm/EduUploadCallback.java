/*
 * Takes the reply of an OkHttp upload started from ConfirmEduAct, parses its body as an
 * AvatarResponse and posts one of three Runnables to the activity's handler. Transport errors and
 * unparsable replies get the failure task, and other non-success codes get the error task with the
 * reply. Success gets the success task carrying the returned file name. OkHttp runs these
 * callbacks off the UI thread, so all UI work is left to the posted tasks.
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

class EduUploadCallback implements Callback {
    final ConfirmEduAct activity;

    EduUploadCallback(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handler.post(new EduUploadFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body can be consumed only once, so it is kept as a string for both logging and
        // parsing.
        String result = response.body().string();
        ChineseBon.logTest(result);
        AvatarResponse avatarResponse = null;
        try {
            avatarResponse = new Gson().fromJson(result, AvatarResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // An empty or unreadable reply counts as a failed upload. Only the code "SUCCESS" counts
        // as success; its data field holds the uploaded file name that goes on to submission.
        if (avatarResponse == null) {
            activity.handler.post(new EduUploadFailureTask(this));
        } else if ("SUCCESS".equals(avatarResponse.getCode())) {
            String fileName = avatarResponse.getData();
            ChineseBon.logTest(fileName);
            activity.handler.post(new EduUploadSuccessTask(this, fileName));
        } else {
            activity.handler.post(new EduUploadErrorTask(this, avatarResponse));
        }
    }
}
