/*
 * Pairs an audit type code and a result code with an optional TeacherInfo, through plain accessors
 * only. teacherInfo stays null unless it is set, as the example above shows, so callers check it
 * before use.
 */
package com.sydarel.chinesebon_teacher.bean;

public class AuditInfo {

    /**
     * teacherInfo : null
     * result : 0
     * auditType : 0
     */

    private int auditType;
    private int result;
    private TeacherInfo teacherInfo;

    public int getAuditType() {
        return auditType;
    }

    public int getResult() {
        return result;
    }

    public TeacherInfo getTeacherInfo() {
        return teacherInfo;
    }

    public void setAuditType(int auditType) {
        this.auditType = auditType;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTeacherInfo(TeacherInfo teacherInfo) {
        this.teacherInfo = teacherInfo;
    }

}
