/*
 * Opens the activity's time zone picker when the time zone label bound in
 * MakeTimeActivity.initViews is tapped.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

class MakeTimeTimeZoneClickListener implements View.OnClickListener {
    final MakeTimeActivity activity;

    MakeTimeTimeZoneClickListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimeZonePicker();
    }
}
