/*
 * Holds no fields or methods beyond its empty constructor.
 */
package com.sydarel.chinesebon_teacher.user.bean.sparetime;

public class DayList
{

    public DayList()
    {
    }
}
