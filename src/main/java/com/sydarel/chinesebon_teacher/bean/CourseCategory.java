/*
 * Holds one category row mapped by Gson from snake_case keys such as category_name and
 * parent_category_id, with snake_case getters and setters to match. These keys differ from the
 * camelCase ones of ChildCourseCategory, so neither class can read the other's JSON without
 * remapping.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 课程分类
 **/
public class CourseCategory {

    /**
     * level : 1
     * id : 26
     * category_name : 初级
     * parent_category_id : 0
     * category_locale : zh_CN
     * type : 3
     */
    @SerializedName(value = "level")
    private int level;
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "category_name")
    private String category_name;
    /**
     * The example's level 1 row has parent_category_id 0. Because this is an int, a missing key
     * also gives 0, so the two cases look the same.
     */
    @SerializedName(value = "parent_category_id")
    private int parent_category_id;
    @SerializedName(value = "category_locale")
    private String category_locale;
    @SerializedName(value = "type")
    private int type;

    public String getCategory_locale() {
        return category_locale;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public int getParent_category_id() {
        return parent_category_id;
    }

    public int getType() {
        return type;
    }

    public void setCategory_locale(String category_locale) {
        this.category_locale = category_locale;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParent_category_id(int parent_category_id) {
        this.parent_category_id = parent_category_id;
    }

    public void setType(int type) {
        this.type = type;
    }
}
