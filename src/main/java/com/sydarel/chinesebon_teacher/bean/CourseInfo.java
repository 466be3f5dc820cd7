/*
 * Holds one course record read through Gson, where each field's @SerializedName key, not its Java
 * name, decides which JSON value fills it. The keys mix snake_case such as course_id and
 * unit_price with camelCase such as teacherId, objectLanguage, bannerImgs and videoRelativePath,
 * and each must match the incoming payload letter for letter. Other code only reads and writes
 * values through the plain getters and setters; nothing here computes, links or checks fields.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Most numeric fields are boxed Integer, so a key missing from the JSON leaves null. A caller that
 * unboxes, as in int n = getClassNum(), then throws NullPointerException, so check for null first.
 */
public class CourseInfo {

    /**
     * bottom_limit and up_limit are stored exactly as read; nothing here checks that the bottom
     * value is not above the upper one.
     */
    @SerializedName("bottom_limit")
    private Integer bottomLimit;
    @SerializedName("categories_id")
    private Integer categoriesId;
    @SerializedName("class_num")
    private Integer classNum;
    @SerializedName("count")
    private Integer count;
    @SerializedName("course_desc")
    private String courseDesc;
    @SerializedName("course_id")
    private Integer courseId;
    @SerializedName("course_name")
    private String courseName;
    /**
     * Unlike the number fields, the start and end times are java.util.Date. How the JSON value
     * becomes a Date is decided by the Gson instance's date handling, not by this class.
     */
    @SerializedName("end_time")
    private Date endTime;
    /**
     * finish_time is an Integer, not a Date like the start and end times, so the two kinds of time
     * cannot be compared directly.
     */
    @SerializedName("finish_time")
    private Integer finishTime;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("introduction_picture")
    private String introductionPicture;
    @SerializedName("keyword")
    private String keyword;
    @SerializedName("language")
    private String language;
    /**
     * The key is camelCase objectLanguage, while its neighbour uses plain language. They are two
     * separate fields and neither is derived from the other.
     */
    @SerializedName("objectLanguage")
    private String objectLanguage;
    /**
     * price, total_price and unit_price are three independent keys and no setter updates the
     * others. For example, calling setUnitPrice(50) with classNum 4 leaves totalPrice unchanged,
     * not 200.
     */
    @SerializedName("price")
    private Integer price;
    /**
     * Filled from product_id, but the field and its getter and setter spell the name productID
     * with a capital ID.
     */
    @SerializedName("product_id")
    private Integer productID;
    @SerializedName("recommend")
    private String recommend;
    /**
     * score is a primitive float, so an absent key gives 0.0f rather than null, and that cannot be
     * told apart from a real zero score.
     */
    @SerializedName("score")
    private float score;
    @SerializedName("service_mode")
    private String serviceMode;
    @SerializedName("single_hour")
    private Integer singleHour;
    @SerializedName("start_time")
    private Date startTime;
    @SerializedName("status")
    private Integer status;
    @SerializedName("teach_object")
    private String teachObject;
    @SerializedName("teach_target")
    private String teachTarget;
    /**
     * teacherId uses a camelCase key, unlike the snake_case keys around it.
     */
    @SerializedName("teacherId")
    private Integer teacherId;
    @SerializedName("total_price")
    private Integer totalPrice;
    @SerializedName("type")
    private Integer type;
    @SerializedName("unit_price")
    private Integer unitPrice;
    @SerializedName("up_limit")
    private Integer upLimit;
    /**
     * bannerImgs is null when the key is absent. The setter stores the caller's list reference, so
     * later changes to that list show through this object.
     */
    @SerializedName("bannerImgs")
    private List<String> bannerImgs;
    /**
     * The relative path and video_url are two separate strings; neither is built from the other
     * here.
     */
    @SerializedName("videoRelativePath")
    private String videoRelativePath;
    @SerializedName("video_url")
    private String videoUrl;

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

    public Date getEndTime() {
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

    public Integer getSingleHour() {
        return singleHour;
    }

    public String getServiceMode() {
        return serviceMode;
    }

    public Date getStartTime() {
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

    public List<String> getBannerImgs() {
        return bannerImgs;
    }

    public String getVideoRelativePath() {
        return videoRelativePath;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public Integer getProductID() {
        return productID;
    }

    public float getScore() {
        return score;
    }

    public void setBannerImgs(List<String> bannerImgs) {
        this.bannerImgs = bannerImgs;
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

    public void setEndTime(Date endTime) {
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

    public void setSingleHour(Integer singleHour) {
        this.singleHour = singleHour;
    }

    public void setServiceMode(String serviceMode) {
        this.serviceMode = serviceMode;
    }

    public void setStartTime(Date startTime) {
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

    public void setProductID(Integer productID) {
        this.productID = productID;
    }

    public void setScore(float score) {
        this.score = score;
    }
}
