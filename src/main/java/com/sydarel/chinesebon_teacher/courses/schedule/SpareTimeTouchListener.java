package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.MotionEvent;
import android.view.View;

/**
 * On finger down, marks the day row as the scroll leader instead of the slot grid. Returns
 * false so the view still handles the whole gesture.
 */
class SpareTimeTouchListener implements View.OnTouchListener {
    final SpareTimeActivity activity;

    SpareTimeTouchListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.slotGridTouched = false;
            activity.dayRowTouched = true;
        }
        return false;
    }
}
