/*
 * Holds a user's id, avatar URL and nickname. An instance is either built in code through the
 * three-argument constructor or filled from JSON.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class Contact {

    /**
     * imageUrl : http://pic.example/4743164D1E00461385CE44160BBFAC96.jpg!8_6
     * nickname : 示例用户
     */

    private String userId;
    /**
     * Two keys are renamed: JSON imageUrl fills avatar and nickname fills nick. userId has no
     * annotation, so its key is its own field name.
     */
    @SerializedName(value = "imageUrl")
    private String avatar;
    @SerializedName(value = "nickname")
    private String nick;

    public Contact(String userId, String avatar, String nick) {
        this.userId = userId;
        this.avatar = avatar;
        this.nick = nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNick() {
        return nick;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints all three fields; a null field is printed as the text null.
     */
    @Override
    public String toString() {
        return "Contact{" +
                "avatar='" + avatar + '\'' +
                ", userId='" + userId + '\'' +
                ", nick='" + nick + '\'' +
                '}';
    }
}
