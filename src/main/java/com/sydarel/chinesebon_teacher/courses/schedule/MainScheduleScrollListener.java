/*
 * Copies the slot grid's scroll offsets onto the day row and, while the grid leads, updates the
 * title and action bar subtitle from the first visible date.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;

/**
 * Mirrors the slot grid's scroll onto the day row and refreshes the title, only while the grid
 * leads; otherwise the day row's scrollBy would scroll the grid back.
 */
class MainScheduleScrollListener extends RecyclerView.OnScrollListener {
    final SpareTimeActivity activity;

    MainScheduleScrollListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Set by ScheduleTouchListener on a touch down on the grid.
        if (activity.slotGridTouched) {
            activity.dayRecycler.scrollBy(dx, dy);
            // The first visible position of horizontalLayoutManager indexes dayLabels, and that
            // date fills both the title and the subtitle.
            String date = activity.dayLabels.get(activity.horizontalLayoutManager.findFirstVisibleItemPosition());
            activity.titleView.setText(SpareTimeActivity.monthName(date));
            activity.setActionBarSubtitle(activity.formatYearMonth(date));
        }
    }
}
