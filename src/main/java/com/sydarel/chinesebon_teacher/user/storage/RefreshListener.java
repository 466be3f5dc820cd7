/*
 * Turns pull gestures on MyStorageAct's list into page loads: pulling down reloads from page 1 and
 * pulling up requests the next page.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class RefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final MyStorageAct activity;

    RefreshListener(MyStorageAct activity) {
        this.activity = activity;
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        activity.page = 1;
        activity.loadMediaList();
    }

    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> pullToRefreshBase) {
        // When the last page is already loaded, no request is sent, so the refresh has to be ended
        // here.
        if (activity.noMoreData) {
            Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
            activity.finishRefresh();
        } else {
            // page is increased first so that loadMediaList sends the next page number.
            activity.page++;
            activity.loadMediaList();
        }
    }
}
