/*
 * Builds the intent for AddTeacherExperienceAct with EXTRA_NEW set to false and the experience as
 * EXTRA_DATA, and passes it to AddTeacherExperienceAct.start from the adapter's activity. The
 * experience and position are fixed when the row is bound.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.content.Intent;
import android.view.View;

import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.user.edit.AddTeacherExperienceAct;
import com.sydarel.chinesebon_teacher.user.edit.EditTeacherExperienceAct;

/**
 * Opens one experience in edit mode. The row index travels as the intent flags and comes back
 * with RESULT_EDIT, so the list screen knows which entry to replace.
 */
class ExperienceClickListener implements View.OnClickListener {

    final ExperienceAdapter adapter;
    final Experience experience;
    final int position;

    ExperienceClickListener(ExperienceAdapter adapter, Experience experience, int position) {
        this.adapter = adapter;
        this.experience = experience;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.activity, AddTeacherExperienceAct.class);
        intent.putExtra(EditTeacherExperienceAct.EXTRA_NEW, false);
        // For this putExtra to compile, Experience must be Serializable or Parcelable.
        intent.putExtra(EditTeacherExperienceAct.EXTRA_DATA, experience);
        // setFlags replaces all flags with the index, so the row at index 2 sends flags equal to
        // 2.
        intent.setFlags(position);
        AddTeacherExperienceAct.start(adapter.activity, intent);
    }
}
