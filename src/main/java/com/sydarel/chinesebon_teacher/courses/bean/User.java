/*
 * Gson-mapped user with an image URL, a nickname and a user id. The user id is held as a String
 * here, not as an int.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("userId")
    private String userId;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
