/*
 * Gson bean for a teacher-center response, mapping the capitalised keys YearsOfTeaching,
 * TeacherInfo, UserBalance and UserInfo to an Experience list, a TeacherInfo, a balance and a
 * UserInfo.
 */
package com.sydarel.chinesebon_teacher.user.bean.teacher;

import com.google.gson.annotations.SerializedName;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;

import java.util.List;

public class TeacherCenterInfo
{
    /**
     * Null when the key is absent, not an empty list.
     */
    @SerializedName("YearsOfTeaching")
    private List<Experience> experienceList;
    @SerializedName("TeacherInfo")
    private TeacherInfo teacherInfo;
    /**
     * Boxed so a missing UserBalance key leaves null rather than 0; callers unboxing it must check
     * for null first.
     */
    @SerializedName("UserBalance")
    private Integer userBalance;
    @SerializedName("UserInfo")
    private UserInfo userInfo;

    public TeacherCenterInfo()
    {
    }

    public List<Experience> getExperienceList()
    {
        return experienceList;
    }

    public TeacherInfo getTeacherInfo()
    {
        return teacherInfo;
    }

    public Integer getUserBalance()
    {
        return userBalance;
    }

    public UserInfo getUserInfo()
    {
        return userInfo;
    }

    public void setExperienceList(List<Experience> experienceList)
    {
        this.experienceList = experienceList;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo)
    {
        this.teacherInfo = teacherInfo;
    }

    public void setUserBalance(Integer userBalance)
    {
        this.userBalance = userBalance;
    }

    public void setUserInfo(UserInfo userInfo)
    {
        this.userInfo = userInfo;
    }
}
