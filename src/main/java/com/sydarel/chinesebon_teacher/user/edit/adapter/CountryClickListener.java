/*
 * Row click handler for the country row; it passes the visible name view and the hidden EditText
 * to showCountryDialog, which fills the name and the id on confirm.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class CountryClickListener implements View.OnClickListener {
    final ExperienceFormAdapter owner;
    final TextView view ;
    final EditText editText;

    CountryClickListener(ExperienceFormAdapter owner, TextView valueView, EditText editText){
        this.owner = owner;
        this.view = valueView;
        this.editText = editText;
    }
    @Override
    public void onClick(View v) {
        owner.showCountryDialog(view, editText);
    }
}
