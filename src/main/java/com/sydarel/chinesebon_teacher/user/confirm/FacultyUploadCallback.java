/*
 * Handles the OkHttp reply to the faculty image upload from ConfirmFacultyAct. It parses the body
 * as an AvatarResponse and posts the result to the activity's handler as one of three tasks. No
 * reply or an unreadable one gets the failure task, "SUCCESS" gets the success task with the file
 * name, and any other code gets the error task. OkHttp calls back on a worker thread, so toasts
 * and view changes happen only inside those tasks.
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

class FacultyUploadCallback implements Callback {
    final ConfirmFacultyAct activity;

    FacultyUploadCallback(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        activity.handler.post(new FacultyUploadFailureTask(this));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // A response body can be read once only, so the text is kept for logging and for Gson.
        String result = response.body().string();
        ChineseBon.logTest(result);
        AvatarResponse avatarResponse = null;
        try {
            avatarResponse = new Gson().fromJson(result, AvatarResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // An empty or unreadable reply counts as a failed upload. Only "SUCCESS" counts as
        // success; the data field is the stored file name passed on to submitTeachInfo.
        if (avatarResponse == null) {
            activity.handler.post(new FacultyUploadFailureTask(this));
        } else if ("SUCCESS".equals(avatarResponse.getCode())) {
            String fileName = avatarResponse.getData();
            ChineseBon.logTest(fileName);
            activity.handler.post(new FacultyUploadSuccessTask(this, fileName));
        } else {
            activity.handler.post(new FacultyUploadErrorTask(this, avatarResponse));
        }
    }
}
