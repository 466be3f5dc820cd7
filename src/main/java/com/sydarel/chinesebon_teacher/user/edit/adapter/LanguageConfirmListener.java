/*
 * Positive-button handler of the language dialog. It turns the shared checked array into
 * comma-separated id and name lists in the adapter's list order, then writes the ids to the hidden
 * EditText and the names to the visible TextView; with nothing checked, both become empty.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

class LanguageConfirmListener implements DialogInterface.OnClickListener {

    final ExperienceFormAdapter owner;
    final boolean[] selected;
    final EditText editText;
    final TextView view ;

    LanguageConfirmListener(ExperienceFormAdapter owner, boolean[] selected,
                                   EditText editText, TextView view){
        this.owner = owner;
        this.selected = selected;
        this.editText = editText;
        this.view = view;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        //点击确定
        String ids = "";
        String names = "";
        for(int i=0; i<selected.length; i++){
            if(selected[i]){
                // The separator test uses ids for both strings, so they stay aligned. With items 0
                // and 2 checked and ids 3 and 8, ids becomes 3,8.
                if(!TextUtils.isEmpty(ids)){
                    ids += ",";
                    names += ",";
                }
                ids += owner.languages.get(i).getId();
                names += owner.languages.get(i).getLanguageName();
            }
        }
        editText.setText(ids);
        view.setText(names);
    }
}
