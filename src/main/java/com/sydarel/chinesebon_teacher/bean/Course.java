/*
 * Holds one course listing as Gson-mapped fields: names and text, image and video links, timing,
 * pricing, class-size limits, status codes and the teacher id, plus a locally set score. It
 * implements Serializable, so a whole Course can travel through Java serialization. It has only
 * plain getters and setters, with no computed values. Most numeric fields are boxed, so a JSON
 * null such as finishTime or count stays null instead of becoming 0.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field makes copies serialized earlier unreadable.
 */
public class Course  implements Serializable {

    /**
     * singleHour : 12
     * categoriesId : 24
     * courseDesc : sfds
     * courseName : 笔画笔顺
     * endTime : 1540263974000
     * upLimit : 12
     * courseId : 146
     * finishTime : null
     * imgUrl : http://pic.example/0ECA6FDE6C86476381BDDBFB95FCB4BE.jpg
     * videoRelativePath : /course/2A930BEFB9E443E1CECF1F9CCBA16F53.mp4
     * price : 20
     * language : zh_CN
     * startTime : 1540263903000
     * introductionPicture : /course/0ECA6FDE6C86476381BDDBFB95FCB4BE.jpg
     * totalPrice : 240
     * keyword : fghju
     * videoUrl : http://pic.example/2A930BEFB9E443E1CECF1F9CCBA16F53.mp4
     * objectLanguage : zh_CN
     * bottomLimit : 1
     * serviceMode : zaixian
     * recommend : 推荐
     * classNum : 12
     * unitPrice : 4
     * type : 1
     * count : null
     * status : -1
     * teachObject : fgf
     * teachTarget : hjvhgv
     * teacherId : 32
     */

    @SerializedName(value = "singleHour")
    private Integer singleHour;
    /**
     * Unboxing any Integer or Long getter into int or long, or using it in arithmetic, throws
     * NullPointerException when the key was missing or null, so check before use.
     */
    @SerializedName(value = "categoriesId")
    private Integer categoriesId;
    @SerializedName(value = "courseDesc")
    private String courseDesc;
    /**
     * courseName, courseDesc, keyword, recommend, teachObject and teachTarget are plain text with
     * no length or null checks.
     */
    @SerializedName(value = "courseName")
    private String courseName;
    /**
     * endTime and startTime are Long because millisecond values such as 1540263903000 exceed int's
     * maximum of 2147483647.
     */
    @SerializedName(value = "endTime")
    private Long endTime;
    /**
     * upLimit and bottomLimit are independent Integers; nothing checks that bottomLimit is not
     * above upLimit.
     */
    @SerializedName(value = "upLimit")
    private Integer upLimit;
    @SerializedName(value = "courseId")
    private Integer courseId;
    /**
     * finishTime is an Integer, so its values are limited to the int range; the example gives it
     * null.
     */
    @SerializedName(value = "finishTime")
    private Integer finishTime;
    /**
     * imgUrl and videoUrl hold full links, while introductionPicture and videoRelativePath hold
     * paths starting with /course/. The example pairs them by the same file name, but no method
     * here builds one from the other.
     */
    @SerializedName(value = "imgUrl")
    private String imgUrl;
    @SerializedName(value = "videoRelativePath")
    private String videoRelativePath;
    /**
     * price, unitPrice and totalPrice are stored as received. The example's totalPrice of 240
     * equals price 20 times classNum 12, but no method here computes it.
     */
    @SerializedName(value = "price")
    private Integer price;
    @SerializedName(value = "language")
    private String language;
    @SerializedName(value = "startTime")
    private Long startTime;
    @SerializedName(value = "introductionPicture")
    private String introductionPicture;
    @SerializedName(value = "totalPrice")
    private Integer totalPrice;
    @SerializedName(value = "keyword")
    private String keyword;
    @SerializedName(value = "videoUrl")
    private String videoUrl;
    @SerializedName(value = "objectLanguage")
    private String objectLanguage;
    @SerializedName(value = "bottomLimit")
    private Integer bottomLimit;
    /**
     * serviceMode and language stay free text such as zaixian and zh_CN; no enum or Locale parsing
     * happens here.
     */
    @SerializedName(value = "serviceMode")
    private String serviceMode;
    @SerializedName(value = "recommend")
    private String recommend;
    @SerializedName(value = "classNum")
    private Integer classNum;
    @SerializedName(value = "unitPrice")
    private Integer unitPrice;
    @SerializedName(value = "type")
    private Integer type;
    @SerializedName(value = "count")
    private Integer count;
    /**
     * status is an Integer code and can be negative, as the example's -1 shows; its meanings are
     * not defined in this class.
     */
    @SerializedName(value = "status")
    private Integer status;
    @SerializedName(value = "teachObject")
    private String teachObject;
    @SerializedName(value = "teachTarget")
    private String teachTarget;
    @SerializedName(value = "teacherId")
    private Integer teacherId;
    private float score;

    public Integer getBottomLimit() {
        return bottomLimit;
    }

    public Integer getCategoriesId() {
        return categoriesId;
    }

    public Integer getClassNum() {
        return classNum;
    }

    public Integer getCount() {
        return count;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Integer getFinishTime() {
        return finishTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getIntroductionPicture() {
        return introductionPicture;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLanguage() {
        return language;
    }

    public String getObjectLanguage() {
        return objectLanguage;
    }

    public Integer getPrice() {
        return price;
    }

    public String getRecommend() {
        return recommend;
    }

    public float getScore() {
        return score;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public Integer getSingleHour() {
        return singleHour;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTeachObject() {
        return teachObject;
    }

    public String getTeachTarget() {
        return teachTarget;
    }

    public Integer getTeacherId() {
        return teacherId;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public Integer getType() {
        return type;
    }

    public Integer getUnitPrice() {
        return unitPrice;
    }

    public Integer getUpLimit() {
        return upLimit;
    }

    public String getVideoRelativePath() {
        return videoRelativePath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setBottomLimit(Integer bottomLimit) {
        this.bottomLimit = bottomLimit;
    }

    public void setCategoriesId(Integer categoriesId) {
        this.categoriesId = categoriesId;
    }

    public void setClassNum(Integer classNum) {
        this.classNum = classNum;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFinishTime(Integer finishTime) {
        this.finishTime = finishTime;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIntroductionPicture(String introductionPicture) {
        this.introductionPicture = introductionPicture;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setObjectLanguage(String objectLanguage) {
        this.objectLanguage = objectLanguage;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setRecommend(String recommend) {
        this.recommend = recommend;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setSingleHour(Integer singleHour) {
        this.singleHour = singleHour;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTeachObject(String teachObject) {
        this.teachObject = teachObject;
    }

    public void setTeachTarget(String teachTarget) {
        this.teachTarget = teachTarget;
    }

    public void setTeacherId(Integer teacherId) {
        this.teacherId = teacherId;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnitPrice(Integer unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUpLimit(Integer upLimit) {
        this.upLimit = upLimit;
    }

    public void setVideoRelativePath(String videoRelativePath) {
        this.videoRelativePath = videoRelativePath;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
