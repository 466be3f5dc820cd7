/*
 * Gson target for the data object of a course-table response, holding a list of HourData read from
 * the courseTableList key.
 */
package com.sydarel.chinesebon_teacher.user.bean.sparetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CourseData
{
    @SerializedName("courseTableList")
    private List<HourData> dayList;

    public CourseData()
    {
    }

    public List<HourData> getDayList()
    {
        return dayList;
    }

    public void setDayList(List<HourData> dayList)
    {
        this.dayList = dayList;
    }
}
