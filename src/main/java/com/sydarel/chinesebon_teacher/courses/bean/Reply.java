/*
 * Gson data holder for one message in a reply list: its text, its creation time, and the author's
 * nickname, photo and id.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class Reply {
    public String getContext() {
        return context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setContext(final String context) {
        this.context = context;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public void setNickname(final String nickname) {
        this.nickname = nickname;
    }

    public void setPhoto(final String photo) {
        this.photo = photo;
    }

    public void setUserId(final Integer userId) {
        this.userId = userId;
    }

    @SerializedName("context")
    private String context; //教师留言内容
    /**
     * The field createTime is read from the JSON key time. Renaming the field keeps the mapping,
     * but changing the annotation breaks it.
     */
    @SerializedName("time")
    private long createTime; //创建时间
    @SerializedName("nickname")
    private String nickname; //老师昵称
    @SerializedName("photo")
    private String photo; //老师头像
    @SerializedName("userId")
    private Integer userId; // 老师id
}
