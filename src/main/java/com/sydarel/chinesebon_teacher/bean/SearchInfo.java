/*
 * Carries three counts read from JSON through Gson. Each key is bound by @SerializedName to the
 * field of the same name, and the getters and setters only pass values through.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class SearchInfo {
    /**
     * Boxed Integer, so a missing key leaves null. For {"teacherCount":2}, int n =
     * info.getCoursesCount() throws NullPointerException while unboxing.
     */
    @SerializedName("coursesCount")
    private Integer coursesCount;

    @SerializedName("partnersCount")
    private Integer partnersCount;

    @SerializedName("teacherCount")
    private Integer teacherCount;

    public Integer getCoursesCount() {
        return coursesCount;
    }

    public Integer getPartnersCount() {
        return partnersCount;
    }

    public Integer getTeacherCount() {
        return teacherCount;
    }

    public void setCoursesCount(Integer coursesCount) {
        this.coursesCount = coursesCount;
    }

    public void setPartnersCount(Integer partnersCount) {
        this.partnersCount = partnersCount;
    }

    public void setTeacherCount(Integer teacherCount) {
        this.teacherCount = teacherCount;
    }
}
