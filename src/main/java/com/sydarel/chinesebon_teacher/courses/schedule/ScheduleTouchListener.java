/*
 * Touch listener on the slot grid that makes it the scroll leader on each touch down, clearing the
 * day row's flag so only one direction of mirroring is active.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.MotionEvent;
import android.view.View;

/**
 * Marks the slot grid as the scroll leader when a touch begins on it. Returns false so the grid
 * still scrolls.
 */
class ScheduleTouchListener implements View.OnTouchListener {
    final SpareTimeActivity activity;

    ScheduleTouchListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Only ACTION_DOWN changes the flags, so later move and up events and a fling keep the
        // grid leading.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.slotGridTouched = true;
            activity.dayRowTouched = false;
        }
        return false;
    }
}
