package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.a.c;

/**
 * Unlike the boxed fields in CourseInfo, these numbers are primitives. An unset price, grade or
 * productId reads 0 instead of null, so zero cannot be told from absent.
 */
public class Product {
    @c(a = "productId")
    private int productId;
    @c(a = "productName")
    private String productName;
    @c(a = "imgUrl")
    private String imgUrl;
    @c(a = "grade")
    private int grade;
    @c(a = "price")
    private int price;
    /**
     * score is a float while price is an int. Mixing them in arithmetic promotes the result to
     * float.
     */
    @c(a = "score")
    private float score;
    @c(a = "language")
    private String language;
    /**
     * isChinese is an int rather than a boolean, and no range check is applied here.
     */
    @c(a = "isChinese")
    private int isChinese;
    /**
     * The field, its annotation string and its accessors all read tyoe. They must stay identical
     * to one another.
     */
    @c(a = "tyoe")
    private int tyoe;
    @c(a = "serviceId")
    private int serviceId;

    public int getGrade() {
        return grade;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public int getIsChinese() {
        return isChinese;
    }

    public String getLanguage() {
        return language;
    }

    public int getPrice() {
        return price;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public float getScore() {
        return score;
    }

    public int getServiceId() {
        return serviceId;
    }

    public int getTyoe() {
        return tyoe;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setIsChinese(int isChinese) {
        this.isChinese = isChinese;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setScore(float score) {
        this.score = score;
    }

    public void setServiceId(int serviceId) {
        this.serviceId = serviceId;
    }

    public void setTyoe(int tyoe) {
        this.tyoe = tyoe;
    }
}
