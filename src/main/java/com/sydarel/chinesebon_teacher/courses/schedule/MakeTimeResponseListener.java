/*
 * Turns the booking grid response into the activity's lists and texts, then attaches the adapters.
 * Dates come from the first hour row, and the zone id and offset come from the first slot.
 * hourList is flattened from the response's hour rows into one run of 24 slots per date. The
 * adapters are created only after every list is filled, and the loading view is hidden last.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.View;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.TimeZone;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.HourData;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

import java.util.List;

class MakeTimeResponseListener implements Response.Listener<String> {
    final MakeTimeActivity activity;

    MakeTimeResponseListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        SpareBaseBean baseBean = new Gson().fromJson(response, new MakeTimeResponseType(this).getType());
        // Each entry of dayList is one hour row, and each row's hourBeans holds one bean per date.
        // Row 0 therefore supplies the dates and must not be empty.
        List dayList = baseBean.getCourseData().getDayList();
        List hourBeans = ((HourData) dayList.get(0)).getHourBeans();
        for (int i = 0; i < hourBeans.size(); i++) {
            this.activity.dateList.add(((CourseHourBean) hourBeans.get(i)).getTeacherDate());
        }
        this.activity.dateText = MakeTimeActivity.formatTitleDate(((CourseHourBean) hourBeans.get(0)).getTeacherDate());
        this.activity.dateTextView.setText(this.activity.dateText);
        this.activity.updateDate(this.activity.formatYearMonth(((CourseHourBean) hourBeans.get(0)).getTeacherDate()));
        this.activity.zoneId = (((CourseHourBean) hourBeans.get(0)).getZoneId() + "");
        // With no zone table the shown offset is "0". Otherwise the first slot's zone id is looked
        // up in the table, and if nothing matches while zoneValue is still null, the raw id is
        // shown instead.
        if ((ChineseBon.timeZones == null) || (ChineseBon.timeZones.size() <= 0)) {
            this.activity.zoneValue = "0";
        } else {
            for (TimeZone zone : ChineseBon.timeZones) {
                if (((CourseHourBean) hourBeans.get(0)).getZoneId() == zone.getZoneId().intValue()) {
                    this.activity.zoneValue = (zone.getZoneValue() + "");
                    break;
                }
            }
            if (this.activity.zoneValue == null) {
                this.activity.zoneValue = (((CourseHourBean) hourBeans.get(0)).getZoneId() + "");
            }
        }
        this.activity.zoneTextView.setText("GMT " + this.activity.zoneValue);
        // Hours below 10 get a leading zero, so 5 becomes "05:00  " and 13 stays "13:00  ".
        for (int j = 0; j < 24; j++) {
            String label = j + ":00  ";
            if (j < 10) {
                label = "0" + j + ":00  ";
            }
            this.activity.hourLabels.add(label);
        }
        // Fill the grid column by column: for each date, all 24 hours
        for (int date = 0; date < ((HourData) dayList.get(0)).getHourBeans().size(); date++) {
            // dayList.get(hour) needs at least 24 rows, each as long as row 0. For example, date 1
            // at hour 3 lands at index 1*24+3 = 27.
            for (int hour = 0; hour < 24; hour++) {
                List rowBeans = ((HourData) dayList.get(hour)).getHourBeans();
                this.activity.hourList.add((CourseHourBean) rowBeans.get(date));
            }
        }
        Log.d("test", dayList.size() + "-----" + ((HourData) dayList.get(0)).getHourBeans().size());
        this.activity.hourRecyclerView.addItemDecoration(new SpacingDecoration(10));
        // With 24 horizontal spans the grid fills a column's rows before moving right. This
        // matches the date-major order of hourList, so each column shows one date.
        this.activity.hourRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(24, StaggeredGridLayoutManager.HORIZONTAL));
        this.activity.hourAdapter = new MakeTimeHourAdapter(this.activity);
        this.activity.hourRecyclerView.setAdapter(this.activity.hourAdapter);
        this.activity.dateRecyclerView.setAdapter(new MakeTimeDateAdapter(this.activity));
        this.activity.labelRecyclerView.setAdapter(new MakeTimeLabelAdapter(this.activity));
        this.activity.loadingView.setVisibility(View.GONE);
    }
}
