/*
 * Handles a pick in the zone dialog by showing the chosen zone's name and closing the dialog. The
 * index which points into ChineseBon.timeZones, so the dialog items must be in that order.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.content.DialogInterface;

import com.sydarel.chinesebon_teacher.ChineseBon;

class MakeTimeZoneListener implements DialogInterface.OnClickListener {
    MakeTimeZoneListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    final MakeTimeActivity activity;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String zoneName = ChineseBon.timeZones.get(which).getZoneName();
        this.activity.zoneTextView.setText(zoneName);
        dialog.dismiss();
    }
}
