/*
 * Closes the fragment's pull-to-refresh indicator; stopRefreshing posts it to the pull view.
 */
package com.sydarel.chinesebon_teacher.order;

class StopRefreshRunnable implements Runnable {
    final OrderManagerItemFragment fragment;

    StopRefreshRunnable(OrderManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pullToRefreshView.onRefreshComplete();
    }
}
