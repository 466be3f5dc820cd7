/*
 * Wraps the JSON array under teachersList as SearchTeacher items. An absent key leaves the list
 * null, so check it before iterating.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchTeachersList {
    @SerializedName("teachersList")
    private List<SearchTeacher> teachersList;

    public List<SearchTeacher> getTeachersList() {
        return teachersList;
    }

    public void setTeachersList(List<SearchTeacher> teachersList) {
        this.teachersList = teachersList;
    }
}
