/*
 * Tells the fragment's pull-to-refresh list that refreshing is complete, packed as a Runnable so
 * it can run later.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

class RefreshCompleteRunnable implements Runnable {

    final CourseManagerItemFragment fragment;

    RefreshCompleteRunnable(CourseManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.listView.onRefreshComplete();
    }
}
