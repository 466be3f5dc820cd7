/*
 * Receives the value chosen in the gender dialog and shows its label via getGenderLabel, so 1 and
 * 2 map to the two gender labels and any other value clears the text.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.widget.TextView;

import com.sydarel.chinesebon_teacher.widget.SimpleNoTitleDialog;

class GenderSelectListener implements SimpleNoTitleDialog.OnItemSelectedListener {
    final ExperienceFormAdapter owner;
    final TextView view ;

    GenderSelectListener(ExperienceFormAdapter  owner, TextView view){
        this.owner = owner;
        this.view = view;
    }
    @Override
    public void onSelected(int index, int value) {
        view.setText(owner.getGenderLabel(value));
    }
}
