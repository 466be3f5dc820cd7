package com.sydarel.chinesebon_teacher.user;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.courses.detail.TimeSlotAdapter;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

/**
 * Volley success callback for the course-table request. A body that Gson cannot parse is
 * ignored like an empty one.
 */
class CourseResponseListener implements Response.Listener<String> {

  final TeacherCenterActivity activity;

  CourseResponseListener(TeacherCenterActivity activity)
  {
    super();
    this.activity = activity;
  }

  @Override
  public void onResponse(String response)
  {
    // An empty or unparsable response gives a null bean, so the null check below covers it.
    SpareBaseBean spareBaseBean = null;
    try
    {
      spareBaseBean = (SpareBaseBean)(new Gson())
              .fromJson(response, (new SpareBaseTypeToken(this)).getType());
    }
    catch(JsonSyntaxException e)
    {
      e.printStackTrace();
    }
    if(spareBaseBean != null)
    {
      CourseData courseData = spareBaseBean.getCourseData();
      if(courseData != null)
      {
        activity.loadSchedule(courseData);
        // The adapter is built after loadSchedule, so it reads the activity's stateList as they
        // stand then.
        activity.timeGrid.setAdapter(new TimeSlotAdapter(activity, activity.stateList));
        activity.updateScheduleViews();
        // A null bean or missing data ends the callback without changing the screen.
        return;
      }
    }
  }
}
