/*
 * Item-click listener that opens SpareTimeActivity from the held TeacherCenterActivity. It ignores
 * the position, id and tapped view, so every item in the grid leads to the same screen with a bare
 * intent.
 */
package com.sydarel.chinesebon_teacher.user;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;

class GridItemClickListener implements AdapterView.OnItemClickListener {

    final TeacherCenterActivity activity;

    GridItemClickListener(TeacherCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SpareTimeActivity.launchActivity(activity, new Intent(activity, SpareTimeActivity.class));

    }
}
