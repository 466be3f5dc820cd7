/*
 * Opens SpareTimeActivity through its launchActivity helper when any time-grid cell is tapped;
 * position and id play no part, so every cell leads to the same screen.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;

class ScheduleItemClickListener implements AdapterView.OnItemClickListener {
    final CourseDetailActivity activity;

    ScheduleItemClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, SpareTimeActivity.class);
        SpareTimeActivity.launchActivity(activity, intent);
    }
}
