/*
 * Handles the server reply to saving the user's image URL. The reply is read as JSON. A SUCCESS
 * code shows a confirming toast, copies the URL into the global teacher info and current user, and
 * closes EditInfoAct with its exit transition. Any other code shows the server's message and keeps
 * the screen open.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.User;

import org.json.JSONException;
import org.json.JSONObject;

class UserImgUpdateListener implements Response.Listener<String> {

    final EditInfoAct activity;
    final String imageUrl ;

    UserImgUpdateListener(EditInfoAct activity,String imageUrl){
        this.activity = activity;
        this.imageUrl = imageUrl;
    }

    @Override
    public void onResponse(String response) {
        ChineseBon.logTest("updateUserImg"+response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            String message = jsonObject.optString("message");
            // optString returns an empty string for a missing key, so code is never null and the
            // equals check below cannot throw.
            String code = jsonObject.optString("code");
            if(code.equals("SUCCESS")) {
                Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
                TeacherInfo teacherInfo = ChineseBon.teacherInfo;
                User user = ChineseBon.currentUser;
                // An empty URL leaves both global records untouched but still counts as a
                // successful save.
                if(!TextUtils.isEmpty(imageUrl)) {
                    if(teacherInfo != null) {
                        teacherInfo.setImageUrl(imageUrl);
                    }
                    if(user != null){
                        user.setImageUrl(imageUrl);
                    }
                }
                activity.finish();
                ChineseBon.exitForward(activity);
            }else{
                ChineseBon.logTest("updateUserImg----code==error");
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
            }
        }catch(JSONException e){
            // Unparseable text is only logged; the screen stays open and the user sees no message.
            ChineseBon.logTest("updateUserImg----exception");
            e.printStackTrace();
        }
    }
}
