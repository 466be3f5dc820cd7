/*
 * Row click handler for the language row; it passes the visible names view and the hidden EditText
 * to showLanguageDialog, which fills the names and ids on confirm.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

class LanguageClickListener implements View.OnClickListener {
    final ExperienceFormAdapter owner;
    final TextView view ;
    final  EditText editText;

    LanguageClickListener(ExperienceFormAdapter owner, TextView valueView,
                        EditText editText){
        this.owner = owner;
        this.view = valueView;
        this.editText = editText;
    }
    @Override
    public void onClick(View v) {
        owner.showLanguageDialog(view, editText);
    }
}
