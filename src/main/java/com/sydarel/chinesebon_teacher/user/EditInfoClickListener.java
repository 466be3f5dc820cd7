/*
 * Opens the info-editing screen through EditInfoAct.start whenever the bound view is clicked,
 * launching it from the TeacherCenterActivity passed in at construction.
 */
package com.sydarel.chinesebon_teacher.user;

import android.view.View;

import com.sydarel.chinesebon_teacher.user.edit.EditInfoAct;

class EditInfoClickListener implements View.OnClickListener {

    final TeacherCenterActivity activity;

    EditInfoClickListener(TeacherCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        EditInfoAct.start(activity);
    }
}
