/*
 * Holds four int review flags, one for each kind of submitted credential, behind plain getters and
 * setters with no checks or derived values. Each flag reads 0 until set. Nothing here ties the
 * overall isAuthed flag to the other three, so each one has to be set separately.
 */
package com.sydarel.chinesebon_teacher.bean;

public class AuditBean {

    /**
     * isIdAuthed : 0
     * isAuthed : 0
     * isEduAuthed : 0
     * isTeacherAuthed : 0
     */

    private int isAuthed;//我的-证件送审
    private int isEduAuthed;//我的-教育背景送审
    private int isIdAuthed;//我的-身份证送审
    private int isTeacherAuthed;//我的-教师资质送审

    public int getIsAuthed() {
        return isAuthed;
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

    public void setIsAuthed(int isAuthed) {
        this.isAuthed = isAuthed;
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
}
