/*
 * Describes one country through plain accessors: id, Chinese and English names, a code, a dialing
 * prefix kept as text, a time difference value and a display flag. No conversion or validation
 * happens on any of them.
 */
package com.sydarel.chinesebon_teacher.bean;

public class Country {
    /**
     * id : 1
     * nameZh : 澳大利亚
     * nameEn : Australia
     * code : AU
     * telCode : +61
     * timeDifference : 8
     */

    private int id;
    private String nameZh;
    private String nameEn;
    private String code;
    /**
     * telCode is a String, so the leading plus sign in values such as +61 is kept.
     */
    private String telCode;
    private int timeDifference;
    /**
     * isDisplay does not appear in the example above, and as an int it reads 0 whenever it is not
     * set.
     */
    private int isDisplay;

    public String getCode() {
        return code;
    }

    public int getId() {
        return id;
    }

    public int getIsDisplay() {
        return isDisplay;
    }

    public String getNameEn() {
        return nameEn;
    }

    public String getNameZh() {
        return nameZh;
    }

    public String getTelCode() {
        return telCode;
    }

    public int getTimeDifference() {
        return timeDifference;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDisplay(int isDisplay) {
        this.isDisplay = isDisplay;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setNameZh(String nameZh) {
        this.nameZh = nameZh;
    }

    public void setTelCode(String telCode) {
        this.telCode = telCode;
    }

    public void setTimeDifference(int timeDifference) {
        this.timeDifference = timeDifference;
    }
}
