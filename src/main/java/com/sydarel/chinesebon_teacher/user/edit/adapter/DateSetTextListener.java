/*
 * Writes the picked date into the target TextView as year-month-day, raising the picker's
 * zero-based month by one, so month 0 shows as 1; the day is not zero-padded.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

class DateSetTextListener implements DatePickerDialog.OnDateSetListener {

    final ExperienceFormAdapter owner;
    final TextView view ;

    DateSetTextListener(ExperienceFormAdapter owner, TextView view){
        this.owner = owner;
        this.view = view;
    }
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        view.setText(year+"-"+(month+1)+"-"+day);
    }
}
