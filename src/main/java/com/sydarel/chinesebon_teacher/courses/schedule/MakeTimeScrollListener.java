/*
 * While the user drags the hour grid, mirrors its scroll onto the date header and updates the
 * title date and month from the first visible position. The position from activity.layoutManager
 * is used as an index into dateList, so it must count dates, one per column.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;

class MakeTimeScrollListener extends RecyclerView.OnScrollListener {
    final MakeTimeActivity activity;

    MakeTimeScrollListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.activity.hourGridTouched) {
            this.activity.dateRecyclerView.scrollBy(dx, dy);
            this.activity.dateTextView.setText(MakeTimeActivity.formatTitleDate(this.activity.dateList.get(this.activity.layoutManager.findFirstVisibleItemPosition())));
            this.activity.updateDate(this.activity.formatYearMonth(this.activity.dateList.get(this.activity.layoutManager.findFirstVisibleItemPosition())));
        }
    }
}
