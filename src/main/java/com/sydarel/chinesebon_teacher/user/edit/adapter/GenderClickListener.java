/*
 * Row click handler for the gender row; it opens the adapter's gender dialog, which writes the
 * selection into the held TextView.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.view.View;
import android.widget.TextView;

class GenderClickListener implements View.OnClickListener {
    final ExperienceFormAdapter owner;
    final TextView view ;
    GenderClickListener(ExperienceFormAdapter owner, TextView view){
        this.owner = owner;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        owner.showGenderDialog(view);
    }
}
