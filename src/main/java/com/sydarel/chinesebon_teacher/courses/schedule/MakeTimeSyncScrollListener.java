/*
 * While the user drags the date header, mirrors its scroll onto the hour grid. The touch flags
 * keep the mirrored scroll from being passed back to the header.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;

class MakeTimeSyncScrollListener extends RecyclerView.OnScrollListener {
    final MakeTimeActivity activity;

    MakeTimeSyncScrollListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (this.activity.dateListTouched) {
            this.activity.hourRecyclerView.scrollBy(dx, dy);
        }
    }
}
