/*
 * Runnable the fragment posts to its pull-to-refresh view so the refresh indicator is closed on
 * the UI thread.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

class RefreshDoneTask implements Runnable {
    final CustomersFragment fragment;

    RefreshDoneTask(final CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.refreshLayout.onRefreshComplete();
    }
}
