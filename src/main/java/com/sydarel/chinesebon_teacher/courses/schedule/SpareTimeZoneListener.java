/*
 * Applies a zone picked in the zone dialog. It shows the offset text and stores the zone id on
 * both the current user and the activity. It then sets timeZoneValue, which the slot click
 * listener later parses as an integer, and finally shows progress and reloads the schedule.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.content.DialogInterface;
import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;

class SpareTimeZoneListener implements DialogInterface.OnClickListener {
    SpareTimeZoneListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    final SpareTimeActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int value = ChineseBon.timeZones.get(which).getZoneValue();
        // Only positive values get a plus sign, so 8 gives "UTC+8:00", -5 gives "UTC-5:00" and 0
        // gives "UTC0:00".
        if (value > 0) {
            this.activity.timeZoneText = ("UTC+" + value + ":00");
        } else {
            this.activity.timeZoneText = ("UTC" + value + ":00");
        }
        this.activity.timeZoneView.setText(this.activity.timeZoneText);
        ChineseBon.currentUser.setZoneId(ChineseBon.timeZones.get(which).getZoneId());
        this.activity.zoneId = (ChineseBon.timeZones.get(which).getZoneId() + "");
        dialog.dismiss();
        // zoneId and timeZoneValue are both set before fetchSchedule() runs.
        this.activity.timeZoneValue = (ChineseBon.timeZones.get(which).getZoneValue() + "");
        this.activity.progressBar.setVisibility(View.VISIBLE);
        this.activity.fetchSchedule();
    }
}
