/*
 * Records each tap in the single-choice country list into the first slot of the array shared with
 * CountryConfirmListener; nothing is written to the form until confirm.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.content.DialogInterface;

class CountrySelectListener implements DialogInterface.OnClickListener {

    final ExperienceFormAdapter owner;
    final int[] selection;
    CountrySelectListener(ExperienceFormAdapter owner, int[] selection){
        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        selection[0] = which;
    }
}
