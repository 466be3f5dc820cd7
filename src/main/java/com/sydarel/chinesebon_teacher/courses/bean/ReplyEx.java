/*
 * Gson data holder for one reply to a course evaluation. It holds the reply's id, the evaluation
 * it belongs to, the reply text, the replier's id, the creation time and a nested User object.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class ReplyEx {
    public long getCreateTime() {
        return createTime;
    }

    public int getEvaluationId() {
        return evaluationId;
    }

    public int getId() {
        return id;
    }

    public String getReplyContext() {
        return replyContext;
    }

    public int getReplyUserId() {
        return replyUserId;
    }

    public User getUser() {
        return user;
    }

    public void setCreateTime(final long createTime) {
        this.createTime = createTime;
    }

    public void setEvaluationId(final int evaluationId) {
        this.evaluationId = evaluationId;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setReplyContext(final String replyContext) {
        this.replyContext = replyContext;
    }

    public void setReplyUserId(final int replyUserId) {
        this.replyUserId = replyUserId;
    }

    public void setUser(final User user) {
        this.user = user;
    }

    @SerializedName("createTime")
    private long createTime; //创建时间
    /**
     * evaluationId, replyUserId and user have no annotation, so Gson maps them to keys of the same
     * names. The two ids are primitives, so an absent key reads as 0.
     */
    private int evaluationId; //产品课评ID
    @SerializedName("id")
    private int id; //主键ID
    @SerializedName("replyContext")
    private String replyContext; //回复内容
    private int replyUserId; // 回复用户ID
    private User user; //用户实体类
}
