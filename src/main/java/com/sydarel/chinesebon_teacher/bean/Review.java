/*
 * Holds one review: its text in context, creation time, nickname, image url, id and exeid, plus
 * the Reply objects under it from the exeReply key.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.courses.bean.Reply;

import java.util.List;

public class Review {
    @SerializedName("context")
    private String context;
    /**
     * createTime is a raw long with no unit fixed here. id and exeid are int and default to 0 when
     * absent.
     */
    @SerializedName("createTime")
    private long createTime;
    /**
     * The replies come from the exeReply key. The list is null when the key is absent, and the
     * setter keeps the passed list, not a copy.
     */
    @SerializedName("exeReply")
    private List<Reply> exeReplyList;
    @SerializedName("exeid")
    private int exeid;
    @SerializedName("id")
    private int id;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("nickname")
    private String nickname;


    public String getContext() {
        return context;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<Reply> getExeReplyList() {
        return exeReplyList;
    }

    public int getExeid() {
        return exeid;
    }

    public int getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExeReplyList(List<Reply> exeReplyList) {
        this.exeReplyList = exeReplyList;
    }

    public void setExeid(int exeid) {
        this.exeid = exeid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
