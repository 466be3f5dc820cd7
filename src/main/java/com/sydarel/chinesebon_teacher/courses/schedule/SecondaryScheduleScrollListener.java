/*
 * Copies the day row's scroll offsets onto the slot grid, but only while dayRowTouched marks the
 * day row as leader.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;

/**
 * Mirrors the day row's scroll onto the slot grid, only while the day row leads.
 */
class SecondaryScheduleScrollListener extends RecyclerView.OnScrollListener {
    final SpareTimeActivity activity;

    SecondaryScheduleScrollListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // ScheduleTouchListener clears this flag when the grid is touched, which keeps the two
        // listeners from echoing each other's scrollBy.
        if (activity.dayRowTouched) {
            activity.slotRecycler.scrollBy(dx, dy);
        }
    }
}
