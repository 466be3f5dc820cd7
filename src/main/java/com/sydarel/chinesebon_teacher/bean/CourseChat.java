/*
 * Holds one course entry: product id and name, start time, total and current class counts, status
 * and type codes, a video link and an optional course id. It has plain accessors only.
 */
package com.sydarel.chinesebon_teacher.bean;

public class CourseChat {

    /**
     * classNum : 12
     * curClassNum : 0
     * productId : 176
     * productName : 测试直播课程
     * startTime : 1540958400000
     * exeStatus : -1
     * videoUrl : http://pic.example/0203DEBDE13E4A909659ACB1C247AF06.mp4
     * exeType : -1
     * courseId : 0
     */

    private int classNum;//课程多少节课
    /**
     * Nothing here keeps curClassNum between 0 and classNum; the example starts at 0 of 12, and
     * any progress figure such as 3 of 12 must be worked out by callers.
     */
    private int curClassNum;//课程上到多少节课
    /**
     * startTime is a primitive long, so a missing value becomes 0 rather than null. Values like
     * 1540958400000 are epoch milliseconds.
     */
    private long startTime;//开课时间
    /**
     * productId is a String while courseId is a nullable Integer, so the two ids can't be compared
     * directly.
     */
    private String productId;//课程id
    private String productName;
    private int exeStatus;//课程状态 -1 未开课 0 开课中 1 已完成 2 已删除 3 停课
    private String videoUrl;//视频地址
    private int exeType;
    private Integer courseId;

    public int getClassNum() {
        return classNum;
    }

    public Integer getCourseId() {
        return courseId;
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

    public String getProductId() {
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

    public void setClassNum(int classNum) {
        this.classNum = classNum;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCurClassNum(int curClassNum) {
        this.curClassNum = curClassNum;
    }

    public void setExeStatus(int exeStatus) {
        this.exeStatus = exeStatus;
    }

    public void setExeType(int exeType) {
        this.exeType = exeType;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
