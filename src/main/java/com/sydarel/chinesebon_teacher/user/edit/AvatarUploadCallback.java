/*
 * Handles the OkHttp reply to an avatar upload for EditInfoAct. A transport failure posts
 * UploadFailRunnable. A reply body is parsed with Gson into AvatarResponse, and a SUCCESS code
 * stores the returned URL on the global current user and then posts AvatarUpdateRunnable. All UI
 * work goes through owner.handler rather than running inside these callbacks.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.bean.AvatarResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AvatarUploadCallback implements Callback {

    final EditInfoAct owner;

    AvatarUploadCallback(EditInfoAct owner){
        this.owner = owner;

    }

    @Override
    public void onFailure(Call call, IOException e) {
        //上传不成功
        owner.handler.post(new UploadFailRunnable(this));
    }

    @Override
    public void onResponse(Call call, Response response)
            throws IOException {
        // string() reads the whole body into memory and can be consumed only once, so the text is
        // kept in json for both logging and parsing.
        String json = response.body().string();//返回的json
        ChineseBon.logTest(json);
        Gson gson = new Gson();
        AvatarResponse avatarResponse = null;
        try {
            avatarResponse = gson.fromJson(json, AvatarResponse.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // An empty or unreadable reply is a failed upload. For any code other than SUCCESS,
        // nothing is posted and the user gets no message.
        if(avatarResponse == null) {
            owner.handler.post(new UploadFailRunnable(this));
        } else if("SUCCESS".equals(avatarResponse.getCode())) {
            final String imageUrl = avatarResponse.getData();
            ChineseBon.currentUser.setImageUrl(imageUrl);
            ChineseBon.logTest(imageUrl);
            owner.handler.post(new AvatarUpdateRunnable(this, imageUrl));
        }
    }
}
