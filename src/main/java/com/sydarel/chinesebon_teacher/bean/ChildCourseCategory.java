/*
 * Holds one category entry: id, name, type, level, open flag, locale and parent id, mapped from
 * JSON by Gson with camelCase keys. Each @SerializedName repeats the field's own name. That pins
 * the JSON key, so renaming a field in Java won't change what is read.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class ChildCourseCategory {
    /**
     * id : 87
     * categoryName : 发音系统
     * type : 1
     * level : 4
     * isOpen : 1
     * categoryLocale : zh_CN
     * parentCategoryId : 45
     */
    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "categoryName")
    private String categoryName;
    @SerializedName(value = "type")
    private int type;
    @SerializedName(value = "level")
    private int level;
    @SerializedName(value = "isOpen")
    private int isOpen;
    /**
     * categoryLocale stays a free String such as zh_CN; it is not parsed into a Locale here.
     */
    @SerializedName(value = "categoryLocale")
    private String categoryLocale;
    /**
     * As an int, a missing parentCategoryId key leaves 0, the same as an explicit 0; the same
     * holds for id, type, level and isOpen.
     */
    @SerializedName(value = "parentCategoryId")
    private int parentCategoryId;

    public String getCategoryLocale() {
        return categoryLocale;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getId() {
        return id;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public int getLevel() {
        return level;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public int getType() {
        return type;
    }

    public void setCategoryLocale(String categoryLocale) {
        this.categoryLocale = categoryLocale;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public void setType(int type) {
        this.type = type;
    }
}
