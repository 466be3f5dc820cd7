/*
 * Turns a course-table response into SpareTimeActivity's grid. The JSON is parsed with Gson into a
 * SpareBaseBean, whose day list is read as 24 hour rows that each hold one entry per day. The
 * listener refills the activity's day labels, hour labels and cell list, sets the titles and the
 * schedule zone id, then installs the grid layout and all three adapters and hides the spinner.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.HourData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

import java.lang.reflect.Type;
import java.util.List;

class SpareTimeResponseListener implements Response.Listener<String> {
    final SpareTimeActivity activity;

    SpareTimeResponseListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        Gson gson = new Gson();
        // SpareBaseTypeToken supplies the SpareBaseBean type to fromJson.
        Type type = new SpareBaseTypeToken(this).getType();
        SpareBaseBean baseBean = gson.fromJson(response,type);
        // Read by hour: entry h holds hour h for every day, so at least 24 entries are needed, or
        // get(hour) below throws.
        List<HourData> dayBeans = baseBean.getCourseData().getDayList();
        // The first hour row has one entry per day, so its size is the day count and its dates
        // label the day row.
        List<CourseHourBean> hourBeans = dayBeans.get(0).getHourBeans();
        // Clearing first keeps a repeated fetch from appending to the old data.
        activity.dayLabels.clear();
        activity.hourLabels.clear();
        activity.courseHours.clear();
        for (int i = 0;i<hourBeans.size();i++){
            activity.dayLabels.add(hourBeans.get(i).getTeacherDate());
        }
        // The first day's date gives both the month title and the "yyyy年MM月" action bar title.
        activity.dateLabel = SpareTimeActivity.monthName(hourBeans.get(0).getTeacherDate());
        activity.titleView.setText(activity.dateLabel);
        activity.setActionBarSubtitle(activity.formatYearMonth(hourBeans.get(0).getTeacherDate()));
        activity.scheduleZoneId = ""+hourBeans.get(0).getZoneId();

        for (int i = 0;i< 24;i++){
            // Produces "00:00  " through "23:00  ", zero-padded below 10 and ending in two spaces.
            String hour = i+":00"+"  ";
            if (i<10){
                hour = "0"+i+":00"+"  ";
            }
            activity.hourLabels.add(hour);
        }

        // Lays the hours of each day out in grid order: for every day, one cell per hour.
        for (int day = 0;day<dayBeans.get(0).getHourBeans().size();day++){
            for (int hour = 0;hour<24;hour++){
                List<CourseHourBean> beans = dayBeans.get(hour).getHourBeans();
                // With 7 days this adds 168 cells; day 2, hour 5 lands at index 2 * 24 + 5 = 53.
                activity.courseHours.add(beans.get(day));
            }
        }
        Log.d("test",dayBeans.size()+"-----"+dayBeans.get(0).getHourBeans().size());
        // A horizontal staggered grid with 24 spans fills each column top to bottom, so every
        // column of 24 cells is one day and each row is one hour.
        activity.slotRecycler.setLayoutManager(new StaggeredGridLayoutManager(24, StaggeredGridLayoutManager.HORIZONTAL));
        // Assigning slotAdapter is what lets the edit action in SpareTimeActivity take effect.
        activity.slotAdapter = new SpareTimeHourAdapter(activity);
        activity.slotRecycler.setAdapter(activity.slotAdapter);
        activity.dayRecycler.setAdapter(new SpareTimeDateAdapter(activity));
        activity.hourRecycler.setAdapter(new SpareTimeLabelAdapter(activity));
        // The spinner is hidden only after the adapters are in place.
        activity.progressBar.setVisibility(View.GONE);
    }
}
