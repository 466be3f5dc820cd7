/*
 * Holds one product summary: id, name, image url, grade, integer price, float score, language, an
 * isChinese value, a tyoe value and a service id. Each is filled from the JSON key written in its
 * annotation.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class Product {
    @SerializedName("productId")
    private int productId;
    @SerializedName("productName")
    private String productName;
    @SerializedName("imgUrl")
    private String imgUrl;
    @SerializedName("grade")
    private int grade;
    /**
     * price is a primitive int and score a float, so an absent key reads as 0 and 0.0f rather than
     * null.
     */
    @SerializedName("price")
    private int price;
    @SerializedName("score")
    private float score;
    @SerializedName("language")
    private String language;
    /**
     * isChinese is an int, not a boolean, so callers compare numbers rather than test true or
     * false. A missing key leaves 0.
     */
    @SerializedName("isChinese")
    private int isChinese;
    /**
     * The JSON key is literally tyoe, the same spelling as the field and its getter and setter.
     * Changing the spelling in only one place breaks the mapping.
     */
    @SerializedName("tyoe")
    private int tyoe;
    @SerializedName("serviceId")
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
