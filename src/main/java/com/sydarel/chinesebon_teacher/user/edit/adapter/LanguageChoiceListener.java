/*
 * Mirrors each check or uncheck in the language list into the boolean array shared with
 * LanguageConfirmListener, indexed the same way as the adapter's language list.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.content.DialogInterface;

class LanguageChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
    final ExperienceFormAdapter owner;
    final boolean[] selected;

    LanguageChoiceListener(ExperienceFormAdapter owner, boolean[] selected){
        this.owner = owner;
        this.selected = selected;
    }
    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        selected[which] = isChecked;
    }
}
