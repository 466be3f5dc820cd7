/*
 * Row click handler for the form's date row; it opens the adapter's date picker, which writes the
 * chosen date into the held TextView.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.view.View;
import android.widget.TextView;

class BirthdayClickListener implements View.OnClickListener {
    final ExperienceFormAdapter owner;
    final TextView view ;
    BirthdayClickListener(ExperienceFormAdapter owner, TextView view){
        this.owner = owner;
        this.view = view;
    }
    @Override
    public void onClick(View v) {
        owner.showDatePicker(view);
    }
}
