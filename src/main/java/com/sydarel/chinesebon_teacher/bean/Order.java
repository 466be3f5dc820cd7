/*
 * Carries the summary of one order: course name, class count, single hour value and total price,
 * read from camelCase JSON keys.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable so it can pass through Java serialization; String and Integer, the only field
 * types, are serializable too.
 */
public class Order implements Serializable {
    @SerializedName("classNum")
    private Integer classNum;
    @SerializedName("courseName")
    private String courseName;
    @SerializedName("singleHour")
    private Integer singleHour;
    /**
     * The boxed Integer fields stay null when a key is missing, so unboxing them needs a null
     * check.
     */
    @SerializedName("totalPrice")
    private Integer totalPrice;

    public Integer getClassNum() {
        return classNum;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getSingleHour() {
        return singleHour;
    }

    public Integer getTotalPrice() {
        return totalPrice;
    }

    public void setClassNum(Integer classNum) {
        this.classNum = classNum;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setSingleHour(Integer singleHour) {
        this.singleHour = singleHour;
    }

    public void setTotalPrice(Integer totalPrice) {
        this.totalPrice = totalPrice;
    }
}
