/*
 * Parses the schedule response body with Gson into SpareBaseBean. When it carries course data, the
 * activity's date and state lists are filled, the time grid gets a new adapter built from
 * stateList, and the day headers are written.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

import java.lang.reflect.Type;

class SpareDataResponseListener implements Response.Listener<String> {
    final CourseDetailActivity activity;

    SpareDataResponseListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Gson gson = new Gson();
        Type type = new SpareBaseBeanTypeToken(this).getType();
        // A null or empty body, or one that is not JSON, yields null and is skipped.
        SpareBaseBean spareBaseBean = null;
        try {
            spareBaseBean = gson.fromJson(response, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Order matters: cacheSchedule must fill dateList before bindScheduleHeaders reads its
        // first four entries, and the new adapter must receive stateList after it is filled.
        if (spareBaseBean != null) {
            CourseData courseData = spareBaseBean.getCourseData();
            if (courseData != null) {
                activity.cacheSchedule(courseData);
                activity.timeGrid.setAdapter(new TimeSlotAdapter(activity, activity.stateList));
                activity.bindScheduleHeaders();
            }
        }
    }
}
