/*
 * On each new touch, marks the hour grid as the list being dragged and clears the date header's
 * flag. Returning false leaves the touch to the list's own scrolling.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.MotionEvent;
import android.view.View;

class MakeTimeTouchListener implements View.OnTouchListener {
    MakeTimeTouchListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    final MakeTimeActivity activity;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.activity.hourGridTouched = true;
            this.activity.dateListTouched = false;
        }
        return false;
    }
}
