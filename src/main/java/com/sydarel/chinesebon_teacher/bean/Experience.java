package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.a.c;

import java.io.Serializable;

/**
 * Serializable, so every field type must stay serializable. All current fields are primitives or
 * String.
 */
public class Experience implements Serializable {
    @c(a = "endTime")
    private long endTime;
    @c(a = "expDesc")
    private String expDesc;
    @c(a = "expId")
    private int expId;
    @c(a = "startTime")
    private long startTime;
    @c(a = "teacherId")
    private int teacherId;
    /**
     * title is the only field here without the annotation the other fields carry.
     */
    private String title;
    @c(a = "type")
    private int type;

    /**
     * The times are raw longs with no unit conversion. Nothing here checks that endTime is not
     * before startTime.
     */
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
