package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.MotionEvent;
import android.view.View;

/**
 * On finger down, turns off autoScroll and records that the user touched. Returns false so the
 * view still handles the whole gesture.
 */
class SpareTimeTouchListener implements View.OnTouchListener {
    final SpareTimeActivity activity;

    SpareTimeTouchListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            activity.autoScroll = false;
            activity.userTouched = true;
        }
        return false;
    }
}
