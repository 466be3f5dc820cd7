/*
 * Carries version update data: a display title and text, a download file name and URL, a numeric
 * and a named version, and a force flag. No method here compares versions; callers read
 * versionCode and forceVersionCode and decide what to do.
 */
package com.sydarel.chinesebon_teacher.bean;

public class CBVersion   {
    /**
     * The four String fields stay null until set, and no defaults or trimming are applied here.
     */
    private String title;
    private String desc;
    private String fileName;
    private String url;
    /**
     * Both int codes read 0 when never set, so a 0 cannot be told apart from a missing value.
     */
    private int versionCode;//当前版本的更新号
    private String versionName;//当前版本的更新名
    private int forceVersionCode;//强制更新：1为版本强制更新，0为不强制更新

    public String getDesc() {
        return desc;
    }

    public String getFileName() {
        return fileName;
    }

    public int getForceVersionCode() {
        return forceVersionCode;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setForceVersionCode(int forceVersionCode) {
        this.forceVersionCode = forceVersionCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

}
