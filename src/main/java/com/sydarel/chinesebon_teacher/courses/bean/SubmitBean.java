/*
 * Plain holder of a state string, a time id, a date string and an int user id. It has no Gson
 * annotations.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

public class SubmitBean {

    private String state;//状态
    private String timeId;
    private String date;
    private int userId;//用户

    public String getState() {
        return state;
    }

    /**
     * The accessor pair named TeacherDate reads and writes the field called date. A tool that
     * works from property names sees "teacherDate", while one that works from fields sees "date".
     */
    public String getTeacherDate() {
        return date;
    }

    public String getTimeId() {
        return timeId;
    }

    public int getUserId() {
        return userId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTeacherDate(String date) {
        this.date = date;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
