/*
 * Gson bean for one element of courseTableList, whose data array is read into a list of
 * CourseHourBean entries.
 */
package com.sydarel.chinesebon_teacher.user.bean.sparetime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HourData
{
    @SerializedName("data")
    private List<CourseHourBean> hourBeans;

    public HourData()
    {
    }

    public List<CourseHourBean> getHourBeans()
    {
        return hourBeans;
    }

    public void setHourBeans(List<CourseHourBean> hourBeans)
    {
        this.hourBeans = hourBeans;
    }
}
