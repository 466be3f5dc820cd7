/*
 * Turns an order list's pull gestures into loads. Pulling down resets to page 1; pulling up moves
 * to the next page unless the last page has already come back.
 */
package com.sydarel.chinesebon_teacher.order;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class OrderRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {
    final OrderManagerItemFragment fragment;

    OrderRefreshListener(OrderManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    // reload from the first page
    @Override
    public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        fragment.page = 1;
        fragment.loadData();
    }

    // load the next page unless everything has been loaded
    @Override
    public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (fragment.noMoreData) {
            // Once paging has ended, a toast says there is no more data and the indicator is
            // closed here, since no request will be made to close it.
            Toast.makeText(fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
            fragment.stopRefreshing();
        } else {
            // For example, after page 2 this requests page 3.
            fragment.page++;
            fragment.loadData();
        }
    }
}
