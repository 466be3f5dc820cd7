package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.a.c;
import com.sydarel.chinesebon_teacher.courses.bean.Reply;

import java.util.List;

/**
 * Review entry with its replies. exeReplyList may be null when unset and is returned by reference,
 * so changes to the returned list change this review.
 */
public class Review {
    /**
     * The field name is context, not content, matching its annotation string.
     */
    @c(a = "context")
    private String context;
    /**
     * createTime is a raw long with no unit conversion here. An unset value reads 0.
     */
    @c(a = "createTime")
    private long createTime;
    @c(a = "exeReply")
    private List<Reply> exeReplyList;
    @c(a = "exeid")
    private int exeid;
    @c(a = "id")
    private int id;
    @c(a = "imgUrl")
    private String imgUrl;
    @c(a = "nickname")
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
