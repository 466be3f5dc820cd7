/*
 * Describes one uploaded media record. Several fields take a JSON key different from their Java
 * name: url fills mediaUrl, image fills showUrl, recordTime fills createTime and productName fills
 * mediaName. When matching a payload, search for the key, not the field name.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class Media {

    /**
     * id and userid are primitive int and default to 0 when absent. The unannotated fields use
     * their own names as keys.
     */
    private int id;
    private int userid;
    @SerializedName("url")
    private String mediaUrl;
    private String nickname;
    /**
     * size and curClassNum are Strings, so any numeric use needs parsing and must handle null or
     * non-numeric text.
     */
    private String size;
    @SerializedName("image")
    private String showUrl;
    private String type;
    /**
     * createTime is a raw long, and no unit is fixed here.
     */
    @SerializedName("recordTime")
    private long createTime;
    @SerializedName("productName")
    private String mediaName;
    private String curClassNum;

    public long getCreateTime() {
        return createTime;
    }

    public String getCurClassNum() {
        return curClassNum;
    }

    public int getId() {
        return id;
    }

    public String getMediaName() {
        return mediaName;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getShowUrl() {
        return showUrl;
    }

    public String getSize() {
        return size;
    }

    public String getType() {
        return type;
    }

    public int getUserid() {
        return userid;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurClassNum(String curClassNum) {
        this.curClassNum = curClassNum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMediaName(String mediaName) {
        this.mediaName = mediaName;
    }

    public void setMediaUrl(String mediaUrl) {
        this.mediaUrl = mediaUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShowUrl(String showUrl) {
        this.showUrl = showUrl;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
