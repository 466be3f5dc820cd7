/*
 * Gson bean for the UserInfo object of a teacher-center response. Most fields carry a
 * SerializedName equal to their own name, so renaming a Java field leaves the JSON mapping intact;
 * age, hsCountryDic and hsTimeZone have none and are matched by field name. Boxed Integer fields
 * stay null when their key is absent, while int and long fields fall back to 0, so callers can't
 * tell a missing time from zero.
 */
package com.sydarel.chinesebon_teacher.user.bean.teacher;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.bean.Country;
import com.sydarel.chinesebon_teacher.bean.TimeZone;

public class UserInfo
{
    @SerializedName("address")
    private String address;
    /**
     * No annotation, so renaming this field changes the JSON key it is read from.
     */
    private Integer age;
    /**
     * Primitive long: an absent or JSON-null birthday leaves 0.
     */
    @SerializedName("birthday")
    private long birthday;
    @SerializedName("brief")
    private String brief;
    @SerializedName("comefrom")
    private String comefrom;
    @SerializedName("comment")
    private String comment;
    @SerializedName("country")
    private String country;
    /**
     * Like birthday, read as a long and left 0 when absent.
     */
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("email")
    private String email;
    @SerializedName("firstname")
    private String firstname;
    @SerializedName("fullName")
    private String fullName;
    @SerializedName("hobby")
    private String hobby;
    /**
     * Read from a nested hsCountryDic object into Country; it is separate from the plain country
     * string above, and nothing here links the two.
     */
    private Country hsCountryDic;
    /**
     * Nested object read into this app's TimeZone bean by field name, not into java.util.TimeZone.
     */
    private TimeZone hsTimeZone;
    /**
     * Plain int, so a missing identity reads as 0.
     */
    @SerializedName("identity")
    private int identity;
    @SerializedName("imageUrl")
    private String imageUrl;
    @SerializedName("language")
    private String language;
    /**
     * The JSON key is lastloginTime with a lower-case l in login; the annotation ties it to this
     * field, so dropping it would leave the field unread.
     */
    @SerializedName("lastloginTime")
    private long lastLoginTime;
    @SerializedName("lastname")
    private String lastname;
    @SerializedName("nickname")
    private String nickname;
    @SerializedName("password")
    private String password;
    @SerializedName("phone")
    private String phone;
    @SerializedName("postcode")
    private String postcode;
    @SerializedName("profile")
    private String profile;
    @SerializedName("roles")
    private String roles;
    /**
     * Boxed like state, userId and zoneId, so each may be null and unboxing it without a check
     * throws NullPointerException.
     */
    @SerializedName("sex")
    private Integer sex;
    @SerializedName("state")
    private Integer state;
    @SerializedName("updateTime")
    private long updateTime;
    @SerializedName("userId")
    private Integer userId;
    @SerializedName("zoneId")
    private Integer zoneId;

    /**
     * Gson calls this empty constructor, so no field gets a value other than its Java default
     * unless the JSON supplies it.
     */
    public UserInfo()
    {
    }

    public String getAddress()
    {
        return address;
    }

    /**
     * May return null; assigning it to an int unboxes it and throws NullPointerException.
     */
    public Integer getAge()
    {
        return age;
    }

    /**
     * Returns 0 both when the key was missing and when the server sent 0.
     */
    public long getBirthday()
    {
        return birthday;
    }

    public String getBrief()
    {
        return brief;
    }

    public String getComefrom()
    {
        return comefrom;
    }

    public String getComment()
    {
        return comment;
    }

    public String getCountry()
    {
        return country;
    }

    public long getCreateTime()
    {
        return createTime;
    }

    public String getEmail()
    {
        return email;
    }

    public String getFirstname()
    {
        return firstname;
    }

    public String getFullName()
    {
        return fullName;
    }

    public String getHobby()
    {
        return hobby;
    }

    /**
     * Null when the response has no hsCountryDic object.
     */
    public Country getHsCountryDic()
    {
        return hsCountryDic;
    }

    public TimeZone getHsTimeZone()
    {
        return hsTimeZone;
    }

    public int getIdentity()
    {
        return identity;
    }

    public String getImageUrl()
    {
        return imageUrl;
    }

    public String getLanguage()
    {
        return language;
    }

    /**
     * Returns the value from the lastloginTime key.
     */
    public long getLastLoginTime()
    {
        return lastLoginTime;
    }

    public String getLastname()
    {
        return lastname;
    }

    public String getNickname()
    {
        return nickname;
    }

    public String getPassword()
    {
        return password;
    }

    public String getPhone()
    {
        return phone;
    }

    public String getPostcode()
    {
        return postcode;
    }

    public String getProfile()
    {
        return profile;
    }

    public String getRoles()
    {
        return roles;
    }

    public Integer getSex()
    {
        return sex;
    }

    public Integer getState()
    {
        return state;
    }

    public long getUpdateTime()
    {
        return updateTime;
    }

    /**
     * Null when userId is absent; compare with equals, not ==, since two Integer objects with the
     * same value can differ outside the small cached range.
     */
    public Integer getUserId()
    {
        return userId;
    }

    public Integer getZoneId()
    {
        return zoneId;
    }

    /**
     * Setters only assign the field; nothing here sends the change anywhere.
     */
    public void setAddress(String address)
    {
        this.address = address;
    }

    public void setAge(Integer age)
    {
        this.age = age;
    }

    public void setBirthday(long birthday)
    {
        this.birthday = birthday;
    }

    public void setBrief(String brief)
    {
        this.brief = brief;
    }

    public void setComefrom(String comefrom)
    {
        this.comefrom = comefrom;
    }

    public void setComment(String comment)
    {
        this.comment = comment;
    }

    public void setCountry(String country)
    {
        this.country = country;
    }

    public void setCreateTime(long createTime)
    {
        this.createTime = createTime;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public void setFirstname(String firstname)
    {
        this.firstname = firstname;
    }

    public void setFullName(String fullName)
    {
        this.fullName = fullName;
    }

    public void setHobby(String hobby)
    {
        this.hobby = hobby;
    }

    public void setHsCountryDic(Country hsCountryDic)
    {
        this.hsCountryDic = hsCountryDic;
    }

    public void setHsTimeZone(TimeZone hsTimeZone)
    {
        this.hsTimeZone = hsTimeZone;
    }

    public void setIdentity(int identity)
    {
        this.identity = identity;
    }

    public void setImageUrl(String imageUrl)
    {
        this.imageUrl = imageUrl;
    }

    public void setLanguage(String language)
    {
        this.language = language;
    }

    /**
     * Sets the value that Gson would write out under lastloginTime.
     */
    public void setLastLoginTime(long lastLoginTime)
    {
        this.lastLoginTime = lastLoginTime;
    }

    public void setLastname(String lastname)
    {
        this.lastname = lastname;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    public void setPhone(String phone)
    {
        this.phone = phone;
    }

    public void setPostcode(String postcode)
    {
        this.postcode = postcode;
    }

    public void setProfile(String profile)
    {
        this.profile = profile;
    }

    public void setRoles(String roles)
    {
        this.roles = roles;
    }

    public void setSex(Integer sex)
    {
        this.sex = sex;
    }

    public void setState(Integer state)
    {
        this.state = state;
    }

    public void setUpdateTime(long updateTime)
    {
        this.updateTime = updateTime;
    }

    public void setUserId(Integer userId)
    {
        this.userId = userId;
    }

    public void setZoneId(Integer zoneId)
    {
        this.zoneId = zoneId;
    }
}
