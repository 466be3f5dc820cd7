/*
 * Receives a date from the picker for AddTeacherExperienceAct: mode 0 fills the start date and any
 * other mode fills the end date. The view shows only year and month, with the zero-based month
 * raised by one. The matching time field is then overwritten with the epoch milliseconds of
 * year-month-day, parsed by DateUtils2 and stored as a string.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import com.sydarel.chinesebon_teacher.utils.DateUtils2;

class TeacherExperienceDateListener implements DatePickerDialog.OnDateSetListener {

    final AddTeacherExperienceAct activity;
    final int mode ;

    TeacherExperienceDateListener(AddTeacherExperienceAct activity, int mode){
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        if(mode == 0) {
            activity.startTime = year+"-"+(monthOfYear + 1) + "" ;
            activity.startDateView.setText(activity.startTime );
            activity.startTime = DateUtils2.parseDateToMillis(activity.startTime +"-"+dayOfMonth)+"";
        }else {
            activity.endTime = year+"-"+(monthOfYear + 1) ;
            activity.endDateView.setText(activity.endTime);
            activity.endTime = DateUtils2.parseDateToMillis(activity.endTime+"-"+dayOfMonth)+"";
        }
    }
}
