/*
 * Top-level Gson target for the course-table response: code and message are read by their own
 * names and the data object becomes CourseData. CourseResponseListener reads only getCourseData
 * and skips loading when it is null.
 */
package com.sydarel.chinesebon_teacher.user.bean.sparetime;

import com.google.gson.annotations.SerializedName;

public class SpareBaseBean
{

    private String code;
    @SerializedName("data")
    private CourseData courseData;
    private String message;

    public SpareBaseBean()
    {
    }

    public String getCode()
    {
        return code;
    }

    public CourseData getCourseData()
    {
        return courseData;
    }

    public String getMessage()
    {
        return message;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setCourseData(CourseData courseData)
    {
        this.courseData = courseData;
    }

    public void setMessage(String message)
    {
        this.message = message;
    }
}
