/*
 * On each new touch, marks the date header as the list being dragged, so only its scroll is
 * mirrored. Returning false lets the list handle the touch normally.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.MotionEvent;
import android.view.View;

class MakeTimeSyncTouchListener implements View.OnTouchListener {
    final MakeTimeActivity activity;

    MakeTimeSyncTouchListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.hourGridTouched = false;
            this.activity.dateListTouched = true;
        }
        return false;
    }
}
