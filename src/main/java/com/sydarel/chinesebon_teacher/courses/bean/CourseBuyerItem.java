/*
 * Gson data holder for one buyer of a course, as returned in the buyer list. CustomerAdapter reads
 * it to fill a row and to build that row's click listeners. Each field maps to the JSON key of the
 * same name.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class CourseBuyerItem {
    /**
     * An Integer, so a record without userId keeps null, and the row's click listeners then do
     * nothing.
     */
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("orderId")
    private Integer orderId;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("photo")
    private String photo;
    @SerializedName("gender")
    private Integer gender;
    @SerializedName("age")
    private Integer age;
    /**
     * curClassNum and classNum feed the progress line as curClassNum/classNum. A curClassNum of 0
     * makes the row show the fixed 暂未预约 text.
     */
    @SerializedName("curClassNum")
    private Integer curClassNum;
    @SerializedName("classNum")
    private Integer classNum;
    /**
     * A primitive long, so a missing time parses as 0, which the adapter treats the same way as no
     * booking.
     */
    @SerializedName("time")
    private long time;

    public Integer getAge() {
        return age;
    }

    public Integer getClassNum() {
        return classNum;
    }

    public Integer getCurClassNum() {
        return curClassNum;
    }

    public Integer getGender() {
        return gender;
    }

    public String getNickname() {
        return nickname;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public String getPhoto() {
        return photo;
    }

    public long getTime() {
        return time;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setClassNum(Integer classNum) {
        this.classNum = classNum;
    }

    public void setCurClassNum(Integer curClassNum) {
        this.curClassNum = curClassNum;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
