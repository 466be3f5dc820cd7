/*
 * Click listener on the spare time screen's zone label; it only hands the tap to the activity's
 * showTimeZonePicker.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

/**
 * Opens the time zone picker when the zone label is tapped.
 */
class SpareTimeZoneClickListener implements View.OnClickListener {
    final SpareTimeActivity activity;

    SpareTimeZoneClickListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showTimeZonePicker();
    }
}
