/*
 * Describes one experience entry tied to a teacherId, with start and end times as long values, a
 * description, a title and an int type. It is read through Gson keys that match the field names.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM computes one from the class shape.
 * Adding or removing a field changes that value, and copies serialized earlier then fail to read
 * back.
 */
public class Experience implements Serializable {
    @SerializedName("endTime")
    private long endTime;
    @SerializedName("expDesc")
    private String expDesc;
    @SerializedName("expId")
    private int expId;
    @SerializedName("startTime")
    private long startTime;
    @SerializedName("teacherId")
    private int teacherId;
    /**
     * title has no annotation, so Gson falls back to the field name, which gives the same key.
     */
    private String title;
    @SerializedName("type")
    private int type;

    public long getEndTime() {
        return endTime;
    }

    public String getExpDesc() {
        return expDesc;
    }

    public int getExpId() {
        return expId;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExpDesc(String expDesc) {
        this.expDesc = expDesc;
    }

    public void setExpId(int expId) {
        this.expId = expId;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
