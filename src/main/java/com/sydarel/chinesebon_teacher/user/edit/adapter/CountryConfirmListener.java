/*
 * Positive-button handler of the country dialog. At click time it reads the index left in the
 * shared selection array by CountrySelectListener, or the preselected index if there was no tap.
 * It looks that country up in the adapter's list, writes its id into the hidden EditText and
 * writes its Chinese name into the visible TextView.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

class CountryConfirmListener implements DialogInterface.OnClickListener {

    final ExperienceFormAdapter owner;
    final int[] selection;
    final EditText editText;
    final TextView view;

    CountryConfirmListener(ExperienceFormAdapter owner, int[] selection,
                           EditText editText, TextView view){
        this.owner = owner;
        this.selection = selection;
        this.editText = editText;
        this.view = view;

    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        String countryId = "" + owner.countries.get(selection[0]).getId();
        String countryName = "" + owner.countries.get(selection[0]).getNameZh();
        editText.setText(countryId);
        view.setText(countryName);
    }

}
