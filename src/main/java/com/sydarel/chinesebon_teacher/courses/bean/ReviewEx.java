/*
 * Holds one review as Gson maps it from JSON, together with the replies posted to it. The
 * annotated fields take the JSON key named in @SerializedName. Each accessor reads or writes one
 * field and does nothing else. Nothing in the class checks, converts or defaults any value, so a
 * key that is absent leaves its field at the Java default: 0 for numbers, null for strings and the
 * list.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReviewEx {

    @SerializedName("id")
    private int id;
    @SerializedName("exeid")
    private int exeid;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("context")
    private String context;
    private int currClassNum;
    private float score;
    private int classHour;
    private int coursesNumber;
    /**
     * The JSON key "exeReply" fills the field exeReplyList, so the JSON name and the Java name
     * differ here.
     */
    @SerializedName("exeReply")
    private List<ReplyEx> exeReplyList;

    public void setId(int id) {
        this.id = id;
    }

    public void setExeid(int exeid) {
        this.exeid = exeid;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setCurrClassNum(int currClassNum) {
        this.currClassNum = currClassNum;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setClassHour(int classHour) {
        this.classHour = classHour;
    }

    public void setCoursesNumber(int coursesNumber) {
        this.coursesNumber = coursesNumber;
    }

    public void setExeReplyList(List<ReplyEx> exeReplyList) {
        this.exeReplyList = exeReplyList;
    }

    public int getId() {
        return id;
    }

    public int getExeid() {
        return exeid;
    }

    public String getNickname() {
        return nickname;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContext() {
        return context;
    }

    public int getCurrClassNum() {
        return currClassNum;
    }

    public float getScore() {
        return score;
    }

    public int getClassHour() {
        return classHour;
    }

    public int getCoursesNumber() {
        return coursesNumber;
    }

    /**
     * Returns the stored list reference itself, with no copy. It is null when the response had no
     * "exeReply" key, so callers must check for null before they iterate.
     */
    public List<ReplyEx> getExeReplyList() {
        return exeReplyList;
    }
}
