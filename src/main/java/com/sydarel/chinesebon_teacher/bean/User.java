/*
 * Holds a user account as mapped from JSON by Gson: names, contact details, a country object,
 * identity and state codes, a zone, and several authentication flags. Most fields are bound by
 * @SerializedName; age, idCardNo, seniority, zoneName and the isXxx flags are not, and they follow
 * the naming policy in use. The accessors only copy values in and out, except setState, which
 * unboxes its argument.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class User {
    @SerializedName("address")
    private String address;

    /**
     * Unannotated and boxed, so an absent value stays null. TeacherInfo binds age explicitly.
     */
    private Integer age;

    /**
     * Boxed Long, so getBirthday() returns null when the key is absent, and long t =
     * user.getBirthday() then throws NullPointerException.
     */
    @SerializedName("birthday")
    private Long birthday;

    @SerializedName("brief")
    private String brief;

    @SerializedName("comefrom")
    private String comefrom;

    @SerializedName("comment")
    private String comment;

    @SerializedName("country")
    private String country;

    /**
     * The JSON key hsCountryDic differs from the field name. Renaming this field keeps the
     * mapping, but changing the annotation moves it to another key.
     */
    @SerializedName("hsCountryDic")
    private Country countryDic;

    @SerializedName("email")
    private String email;

    @SerializedName("firstname")
    private String firstname;

    /**
     * The key is fullName with a capital N, unlike the fullname key in TeacherInfo and
     * SearchTeacher.
     */
    @SerializedName("fullName")
    private String fullName;

    @SerializedName("hobby")
    private String hobby;

    /**
     * Unannotated here, whereas TeacherInfo binds idCardNo explicitly.
     */
    private String idCardNo;

    /**
     * Boxed Integer code, so an absent key leaves null. Compare with equals, or check for null
     * before unboxing.
     */
    @SerializedName("identity")
    private Integer identity;

    /**
     * Camel-case key imageUrl, while TeacherInfo and SearchTeacher read image_url.
     */
    @SerializedName("imageUrl")
    private String imageUrl;

    /**
     * A public float, unlike the int isXxx flags, so it can be read or written directly as well as
     * through getIsAuthed and setIsAuthed.
     */
    public float isAuthed;

    /**
     * 是否邮箱邦定用户
     */
    private int isBindedEmail;

    /**
     * isEduAuthed, isIdAuthed and isTeacherAuthed are unannotated primitive ints, so each reads as
     * 0 when its key is absent.
     */
    private int isEduAuthed;

    private int isIdAuthed;

    private int isTeacherAuthed;

    @SerializedName("language")
    private String language;

    @SerializedName("lastname")
    private String lastname;

    @SerializedName("nickname")
    private String nickname;

    @SerializedName("originalUrl")
    private String originalUrl;

    @SerializedName("password")
    private String password;

    @SerializedName("phone")
    private String phone;

    @SerializedName("postcode")
    private String postcode;

    @SerializedName("profile")
    private String profile;

    /**
     * Held as a single String, and this class does no splitting of it.
     */
    @SerializedName("roles")
    private String roles;

    /**
     * Primitive int and unannotated, so an absent value reads as 0, as in TeacherInfo.
     */
    private int seniority;

    /**
     * Boxed Integer here but a primitive int in TeacherInfo, so this one can be null.
     */
    @SerializedName("sex")
    private Integer sex;

    /**
     * Primitive int, so an absent key reads as 0 and getState can never return null.
     */
    @SerializedName("state")
    private int state;

    /**
     * Boxed, so an absent id stays null. TeacherInfo and SearchTeacher keep it as int.
     */
    @SerializedName("userId")
    private Integer userId;

    /**
     * Bound explicitly, while zoneName below has no annotation. TimeZone carries fields of the
     * same two names.
     */
    @SerializedName("zoneId")
    private Integer zoneId;

    private String zoneName;

    public String getAddress() {
        return address;
    }

    public Integer getAge() {
        return age;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getBrief() {
        return brief;
    }

    public String getComefrom() {
        return comefrom;
    }

    public String getComment() {
        return comment;
    }

    public String getCountry() {
        return country;
    }

    public Country getCountryDic() {
        return countryDic;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getFullName() {
        return fullName;
    }

    public String getHobby() {
        return hobby;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public Integer getIdentity() {
        return identity;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public float getIsAuthed() {
        return isAuthed;
    }

    public int getIsBindedEmail() {
        return isBindedEmail;
    }

    public int getIsEduAuthed() {
        return isEduAuthed;
    }

    public int getIsIdAuthed() {
        return isIdAuthed;
    }

    public int getIsTeacherAuthed() {
        return isTeacherAuthed;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastname() {
        return lastname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOriginalUrl() {
        return originalUrl;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getProfile() {
        return profile;
    }

    public String getRoles() {
        return roles;
    }

    public int getSeniority() {
        return seniority;
    }

    public Integer getSex() {
        return sex;
    }

    public int getState() {
        return state;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getZoneId() {
        return zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setBrief(String brief) {
        this.brief = brief;
    }

    public void setComefrom(String comefrom) {
        this.comefrom = comefrom;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryDic(Country countryDic) {
        this.countryDic = countryDic;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHobby(String hobby) {
        this.hobby = hobby;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdentity(Integer identity) {
        this.identity = identity;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setIsAuthed(float isAuthed) {
        this.isAuthed = isAuthed;
    }

    public void setIsBindedEmail(int isBindedEmail) {
        this.isBindedEmail = isBindedEmail;
    }

    public void setIsEduAuthed(int isEduAuthed) {
        this.isEduAuthed = isEduAuthed;
    }

    public void setIsIdAuthed(int isIdAuthed) {
        this.isIdAuthed = isIdAuthed;
    }

    public void setIsTeacherAuthed(int isTeacherAuthed) {
        this.isTeacherAuthed = isTeacherAuthed;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOriginalUrl(String originalUrl) {
        this.originalUrl = originalUrl;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setRoles(String roles) {
        this.roles = roles;
    }

    public void setSeniority(int seniority) {
        this.seniority = seniority;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    /**
     * Unboxes into the int field, so setState(5) stores 5 and setState(null) throws
     * NullPointerException before anything is stored.
     */
    public void setState(Integer state) {
        this.state = state;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public void setZoneId(Integer zoneId) {
        this.zoneId = zoneId;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }
}
