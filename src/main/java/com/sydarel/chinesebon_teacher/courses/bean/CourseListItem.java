/*
 * Gson data holder for one entry in a course list: product and category names, poster URL, price,
 * score, grade, class and learner counts, and ids. Annotated fields map to the named JSON key.
 * courseId and score have no annotation and map to their field names under Gson's default naming.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.google.gson.annotations.SerializedName;

public class CourseListItem {

    public String getCategoryName() {
        return categoryName;
    }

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

    public Integer getUserId() {
        return userId;
    }

    public void setCategoryName(final String categoryName) {
        this.categoryName = categoryName;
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

    public void setUserId(final Integer userId) {
        this.userId = userId;
    }

    @SerializedName("categoryName")
    private String categoryName; //产品类别名称
    @SerializedName("classNum")
    private Integer classNum; //作课总数
    /**
     * A primitive int, so an item without courseId reads as 0.
     */
    private int courseId;
    @SerializedName("grade")
    private Integer grade; //年级
    @SerializedName("imgUrl")
    private String imgUrl; //产品海报地址
    @SerializedName("learnerNum")
    private Integer learnerNum; //学习人数
    /**
     * A float holds single precision, so a price with many decimal places may be rounded when
     * parsed.
     */
    @SerializedName("price")
    private float price; //单价
    @SerializedName("productId")
    private Integer productId;
    @SerializedName("productName")
    private String productName; //课程产品名称
    private float score; //分数
    /**
     * An Integer here, so a missing userId is null. CourseInfo holds the same key as a String.
     */
    @SerializedName("userId")
    private Integer userId;
}
