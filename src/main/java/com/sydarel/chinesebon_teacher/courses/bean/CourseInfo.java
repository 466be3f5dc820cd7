/*
 * Gson data holder for one course product's details: price, score, grade, language, class count,
 * learner count, ids and an image URL. Fields with @SerializedName map to that JSON key. The
 * fields without it use Gson's default naming, which maps each one to its own field name.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class CourseInfo {

    public Integer getClassNum() {
        return classNum;
    }

    public int getCourseId() {
        return courseId;
    }

    public Integer getGrade() {
        return grade;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLearnerNum() {
        return learnerNum;
    }

    public float getPrice() {
        return price;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public float getScore() {
        return score;
    }

    public Integer getSingleHour() {
        return singleHour;
    }

    public String getUserId() {
        return userId;
    }

    public void setClassNum(final Integer classNum) {
        this.classNum = classNum;
    }

    public void setCourseId(final int courseId) {
        this.courseId = courseId;
    }

    public void setGrade(final Integer grade) {
        this.grade = grade;
    }

    public void setImgUrl(final String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setLanguage(final String language) {
        this.language = language;
    }

    public void setLearnerNum(final Integer learnerNum) {
        this.learnerNum = learnerNum;
    }

    public void setPrice(final float price) {
        this.price = price;
    }

    public void setProductId(final Integer productId) {
        this.productId = productId;
    }

    public void setProductName(final String productName) {
        this.productName = productName;
    }

    public void setScore(final float score) {
        this.score = score;
    }

    public void setSingleHour(final Integer singleHour) {
        this.singleHour = singleHour;
    }

    public void setUserId(final String userId) {
        this.userId = userId;
    }

    @SerializedName("classNum")
    private Integer classNum; //作课总数
    /**
     * A primitive int, so an absent courseId reads as 0 rather than null.
     */
    private int courseId;
    @SerializedName("grade")
    private Integer grade; //年级
    private String imgUrl;
    @SerializedName("language")
    private String language; //语言
    @SerializedName("learnerNum")
    private Integer learnerNum; //学习人数
    /**
     * price and score are primitive floats, so a missing value becomes 0.0 and cannot be told
     * apart from a real zero.
     */
    @SerializedName("price")
    private float price; //单价
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("productName")
    private String productName; //课程产品名称
    private float score; //分数
    @SerializedName("singleHour")
    private Integer singleHour; //作课小时数
    /**
     * userId is a String here, unlike the Integer in CourseListItem. Gson reads either a JSON
     * string or a JSON number into it.
     */
    private String userId;
}
