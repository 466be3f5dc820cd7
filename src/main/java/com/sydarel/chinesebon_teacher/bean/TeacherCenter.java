/*
 * Groups a balance, an rmb amount, a User and a TeacherInfo with plain accessors. No field carries
 * @SerializedName, so under Gson's default naming the keys are the raw field names, capitals
 * included, such as UserBalance.
 */
package com.sydarel.chinesebon_teacher.bean;

public class TeacherCenter {
    private float UserBalance;
    private float rmb;

    private User UserInfo;

    private TeacherInfo TeacherInfo;

    public float getRmb() {
        return rmb;
    }

    /**
     * The fully qualified return type names the bean class, which is spelled the same as the field
     * it returns.
     */
    public com.sydarel.chinesebon_teacher.bean.TeacherInfo getTeacherInfo() {
        return TeacherInfo;
    }

    public float getUserBalance() {
        return UserBalance;
    }

    public User getUserInfo() {
        return UserInfo;
    }

    public void setRmb(float rmb) {
        this.rmb = rmb;
    }

    public void setTeacherInfo(com.sydarel.chinesebon_teacher.bean.TeacherInfo teacherInfo) {
        TeacherInfo = teacherInfo;
    }

    public void setUserBalance(float userBalance) {
        UserBalance = userBalance;
    }

    public void setUserInfo(User userInfo) {
        UserInfo = userInfo;
    }
}
