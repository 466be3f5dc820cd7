/*
 * Gson data holder for one entry of a course progress list: class counts, an execution status and
 * type, the product id and name, a start time, a single video URL and a list of video items. Every
 * numeric field is a primitive, so an absent key parses as 0.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.bean.VideoItem;

import java.util.List;

public class CourseProgressItem {


    public int getClassNum() {
        return classNum;
    }

    public int getCurClassNum() {
        return curClassNum;
    }

    public int getExeStatus() {
        return exeStatus;
    }

    public int getExeType() {
        return exeType;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public List<VideoItem> getVideoUrls() {
        return videoUrls;
    }

    public void setClassNum(final int classNum) {
        this.classNum = classNum;
    }

    public void setCurClassNum(final int curClassNum) {
        this.curClassNum = curClassNum;
    }

    public void setExeStatus(final int exeStatus) {
        this.exeStatus = exeStatus;
    }

    public void setExeType(final int exeType) {
        this.exeType = exeType;
    }

    public void setProductId(final int productId) {
        this.productId = productId;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setStartTime(final long startTime) {
        this.startTime = startTime;
    }

    public void setVideoUrl(final String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVideoUrls(final List<VideoItem> videoUrls) {
        this.videoUrls = videoUrls;
    }

    @SerializedName("classNum")
    private int classNum; //课程总数
    /**
     * Has no annotation, so it maps to the key curClassNum under Gson's default naming.
     */
    private int curClassNum; //当前课程
    @SerializedName("exeStatus")
    private int exeStatus;
    @SerializedName("exeType")
    private int exeType;
    @SerializedName("productId")
    private int productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("startTime")
    private long startTime;
    /**
     * videoUrl and videoUrls are separate keys that are parsed independently. A missing list stays
     * null rather than empty.
     */
    private String videoUrl;
    private List<VideoItem> videoUrls;
}
