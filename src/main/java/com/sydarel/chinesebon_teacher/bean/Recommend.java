/*
 * Groups a category name and id with the courses listed under that category, read from the keys
 * categoryName, id and list.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Recommend {

    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("id")
    private int id;
    /**
     * The JSON key is list, not recommendCourseList. Each element becomes a RecommendCourse, a
     * static nested class that needs no enclosing Recommend to be created.
     */
    @SerializedName("list")
    private List<RecommendCourse> recommendCourseList;

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public List<RecommendCourse> getRecommendCourseList() {
        return recommendCourseList;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRecommendCourseList(List<RecommendCourse> recommendCourseList) {
        this.recommendCourseList = recommendCourseList;
    }

    /**
     * One course of a recommendation category. Nothing reads its fields yet.
     */
    public static class RecommendCourse {
    }
}
