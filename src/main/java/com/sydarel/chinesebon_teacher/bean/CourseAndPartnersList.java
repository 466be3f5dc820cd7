/*
 * Wraps the two lists of one response, course categories and partner categories, and Gson reads
 * each element type from the field's generic declaration. Either list is null when its key is
 * missing, so check before iterating.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * @description: 分类包含课程分类和同步分类
 **/
public class CourseAndPartnersList {

    @SerializedName(value = "courseCategoryList")
    private List<CourseCategory> courseCategoryList;
    @SerializedName(value = "partnersCategoryList")
    private List<PartnersCategory> partnersCategoryList;

    public List<CourseCategory> getCourseCategoryList() {
        return courseCategoryList;
    }

    public List<PartnersCategory> getPartnersCategoryList() {
        return partnersCategoryList;
    }

    public void setCourseCategoryList(List<CourseCategory> courseCategoryList) {
        this.courseCategoryList = courseCategoryList;
    }

    public void setPartnersCategoryList(List<PartnersCategory> partnersCategoryList) {
        this.partnersCategoryList = partnersCategoryList;
    }
}
