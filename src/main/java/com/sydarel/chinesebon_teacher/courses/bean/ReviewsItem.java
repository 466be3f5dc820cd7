/*
 * Holds one rating entry as Gson maps it from JSON. It carries the rater's identity, the text, an
 * integer score, the product name, two long time values, a class number and the replies to the
 * entry. id, score and userId are boxed Integers, so they read as null when their keys are absent,
 * while the int and long fields read as 0. The getters and setters only store and return their
 * field, and toString builds a debug string from a subset of the fields.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewsItem {
    @SerializedName("id")
    private Integer id;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("context")
    private String context;
    /**
     * The JSON key is "curClassTime" with a capital C, while the key for the class number below is
     * "curclassNum" in lower case. Each key must match the server's spelling exactly.
     */
    @SerializedName("curClassTime")
    private long curClassTime;
    /**
     * Boxed Integer, so a missing "score" gives null. Unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("score")
    private Integer score;
    @SerializedName("productName")
    private String productName;
    @SerializedName("photo")
    private String photo;
    @SerializedName("evaluteTime")
    private long evaluteTime;
    @SerializedName("curclassNum")
    private int curclassNum;
    @SerializedName("userId")
    private Integer userId;
    /**
     * Maps "replyList". It is null if the key is absent, and the setter stores whatever reference
     * it is given.
     */
    @SerializedName("replyList")
    private List<Reply> replyList;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCurClassTime(long curClassTime) {
        this.curClassTime = curClassTime;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setEvaluteTime(long evaluteTime) {
        this.evaluteTime = evaluteTime;
    }

    public void setCurclassNum(int curclassNum) {
        this.curclassNum = curclassNum;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public Integer getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getContext() {
        return context;
    }

    public long getCurClassTime() {
        return curClassTime;
    }

    public Integer getScore() {
        return score;
    }

    public String getProductName() {
        return productName;
    }

    public String getPhoto() {
        return photo;
    }

    public long getEvaluteTime() {
        return evaluteTime;
    }

    public int getCurclassNum() {
        return curclassNum;
    }

    public Integer getUserId() {
        return userId;
    }

    public List<Reply> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<Reply> replyList) {
        this.replyList = replyList;
    }

    /**
     * Covers id, score, photo, nickname, productName, curclassNum, curClassTime, evaluteTime and
     * context, but leaves out userId and replyList. curclassNum is wrapped in quotes even though
     * it is an int. Null boxed or string fields print as "null", so an item with no id shows
     * "id=null".
     */
    @Override
    public String toString() {
        return "ReviewsItem{" +
                "id=" + id +
                ", score=" + score +
                ", photo='" + photo + '\'' +
                ", nickname='" + nickname + '\'' +
                ", productName='" + productName + '\'' +
                ", curclassNum='" + curclassNum + '\'' +
                ", curClassTime=" + curClassTime +
                ", evaluteTime=" + evaluteTime +
                ", context='" + context + '\'' +
                '}';
    }

}
