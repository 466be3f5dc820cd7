/*
 * Maps one teacher entry from a search result. @SerializedName binds snake_case JSON keys such as
 * image_url, teacher_id and user_id to camelCase fields, and the accessors only read and write
 * those fields.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class SearchTeacher {

    @SerializedName("brief")
    private String brief;

    @SerializedName("comment")
    private String comment;

    @SerializedName("fullname")
    private String fullname;

    /**
     * The key is image_url, the same key TeacherInfo binds, while User binds imageUrl. Changing
     * this annotation's string makes the field read a different key.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("language")
    private String language;

    /**
     * Primitive int, so an absent teacher_id reads as 0 rather than null, and 0 cannot be told
     * apart from a missing id.
     */
    @SerializedName("teacher_id")
    private int teacherId;

    @SerializedName("user_id")
    private int userId;

    public String getBrief() {
        return brief;
    }

    public String getComment() {
        return comment;
    }

    public String getFullname() {
        return fullname;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLanguage() {
        return language;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getUserId() {
        return userId;
    }


    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
