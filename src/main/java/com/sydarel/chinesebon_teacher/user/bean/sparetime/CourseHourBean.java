/*
 * Gson bean for one entry of an HourData list; with no SerializedName annotations, JSON keys must
 * match the field names exactly, such as listId or teacherDate.
 */
package com.sydarel.chinesebon_teacher.user.bean.sparetime;

public class CourseHourBean
{
    private int listId;
    private int state;
    private String teacherDate;
    private int teacherId;
    private int timeId;
    private int version;
    private int zoneId;

    public int getListId()
    {
        return listId;
    }

    public int getState()
    {
        return state;
    }

    public String getTeacherDate()
    {
        return teacherDate;
    }

    public int getTeacherId()
    {
        return teacherId;
    }

    public int getTimeId()
    {
        return timeId;
    }

    public int getVersion()
    {
        return version;
    }

    public int getZoneId()
    {
        return zoneId;
    }

    public void setListId(int listId)
    {
        this.listId = listId;
    }

    public void setState(int state)
    {
        this.state = state;
    }

    public void setTeacherDate(String teacherDate)
    {
        this.teacherDate = teacherDate;
    }

    public void setTeacherId(int teacherId)
    {
        this.teacherId = teacherId;
    }

    public void setTimeId(int timeId)
    {
        this.timeId = timeId;
    }

    public void setVersion(int version)
    {
        this.version = version;
    }

    public void setZoneId(int zoneId)
    {
        this.zoneId = zoneId;
    }

    /**
     * Gson uses this no-argument constructor, so an entry whose JSON omits state keeps 2, while
     * the other int fields left out stay 0 and teacherDate stays null.
     */
    public CourseHourBean()
    {
        state = 2;
    }
}
