/*
 * Holds a teacher's full profile as mapped from JSON by Gson: scalar details, picture paths, an ID
 * card number, and nested Country, Experience, Identity and Product data. Every field except hobby
 * and yzm is bound by @SerializedName to a key spelled like the field; the one exception is
 * imageUrl, which reads the snake_case key image_url. The getters and setters only pass values
 * through, so nothing is checked or derived here.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeacherInfo {
    /**
     * Boxed, so an absent age stays null, unlike seniority, sex and the other int fields, which
     * fall back to 0.
     */
    @SerializedName("age")
    private Integer age;

    /**
     * Primitive long, so a missing birthday reads as 0. User keeps the same key in a boxed Long
     * that can be null.
     */
    @SerializedName("birthday")
    private long birthday;

    @SerializedName("brief")
    private String brief;

    @SerializedName("country")
    private String country;

    @SerializedName("eduPic")
    private String eduPic;

    /**
     * An absent key leaves this list null rather than empty. The same holds for identityAuditList
     * and productList.
     */
    @SerializedName("experienceList")
    private List<Experience> experienceList;

    @SerializedName("flag")
    private int flag;

    /**
     * The key is lowercase fullname here and in SearchTeacher, but fullName in User, so the beans
     * do not share one spelling.
     */
    @SerializedName("fullname")
    private String fullname;

    @SerializedName("highDegr")
    private int highDegr;

    private String hobby;

    /**
     * Nested object mapped into Country. User binds this same key to a field named countryDic.
     */
    @SerializedName("hsCountryDic")
    private Country hsCountryDic;

    @SerializedName("idCardNo")
    private String idCardNo;

    @SerializedName("idCardPicture")
    private String idCardPicture;

    @SerializedName("identityAuditList")
    private List<Identity> identityAuditList;

    /**
     * Reads the snake_case key image_url, as SearchTeacher does, whereas User binds imageUrl.
     */
    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("isBelongs")
    private int isBelongs;

    @SerializedName("language")
    private String language;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("phone")
    private String phone;

    @SerializedName("productList")
    private List<Product> productList;

    @SerializedName("seniority")
    private int seniority;

    @SerializedName("sex")
    private int sex;

    @SerializedName("teachPic")
    private String teachPic;

    /**
     * The key is teacherId here but teacher_id in SearchTeacher. Both are int, so a missing id
     * reads as 0.
     */
    @SerializedName("teacherId")
    private int teacherId;

    /**
     * The key string must match the JSON character for character. Renaming the field keeps this
     * annotation in force, but editing the annotation changes which key is read.
     */
    @SerializedName("tyoe")
    private int tyoe;

    /**
     * Primitive int here, while User holds userId as a boxed Integer that can be null.
     */
    @SerializedName("userId")
    private int userId;

    @SerializedName("valueLevel")
    private String valueLevel;

    private String yzm;

    public Integer getAge() {
        return age;
    }

    public long getBirthday() {
        return birthday;
    }

    public String getBrief() {
        return brief;
    }

    public String getCountry() {
        return country;
    }

    public String getEduPic() {
        return eduPic;
    }

    public List<Experience> getExperienceList() {
        return experienceList;
    }

    public int getFlag() {
        return flag;
    }

    public String getFullname() {
        return fullname;
    }

    public int getHighDegr() {
        return highDegr;
    }

    public String getHobby() {
        return hobby;
    }

    public Country getHsCountryDic() {
        return hsCountryDic;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardPicture() {
        return idCardPicture;
    }

    public List<Identity> getIdentityAuditList() {
        return identityAuditList;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIsBelongs() {
        return isBelongs;
    }

    public String getLanguage() {
        return language;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPhone() {
        return phone;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public int getSeniority() {
        return seniority;
    }

    public int getSex() {
        return sex;
    }

    public String getTeachPic() {
        return teachPic;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public int getTyoe() {
        return tyoe;
    }

    public int getUserId() {
        return userId;
    }

    public String getValueLevel() {
        return valueLevel;
    }

    public String getYzm() {
        return yzm;
    }

    /**
     * Accepts null, which getAge then returns unchanged.
     */
    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(long birthday) {
        this.birthday = birthday;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setEduPic(String eduPic) {
        this.eduPic = eduPic;
    }

    public void setExperienceList(List<Experience> experienceList) {
        this.experienceList = experienceList;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public void setHighDegr(int highDegr) {
        this.highDegr = highDegr;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setHsCountryDic(Country hsCountryDic) {
        this.hsCountryDic = hsCountryDic;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardPicture(String idCardPicture) {
        this.idCardPicture = idCardPicture;
    }

    public void setIdentityAuditList(List<Identity> identityAuditList) {
        this.identityAuditList = identityAuditList;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsBelongs(int isBelongs) {
        this.isBelongs = isBelongs;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public void setSeniority(int seniority) {
        this.seniority = seniority;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setTeachPic(String teachPic) {
        this.teachPic = teachPic;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTyoe(int tyoe) {
        this.tyoe = tyoe;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setValueLevel(String valueLevel) {
        this.valueLevel = valueLevel;
    }

    public void setYzm(String yzm) {
        this.yzm = yzm;
    }
}
