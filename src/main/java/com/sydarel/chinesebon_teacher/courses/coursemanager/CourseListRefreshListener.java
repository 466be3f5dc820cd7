/*
 * Reacts to pull gestures on the course list. Pulling down reloads from page 1. Pulling up asks
 * for the next page unless the last reply marked the end. Each path sets the fragment's page
 * counter before calling loadData.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CourseListRefreshListener implements PullToRefreshBase.OnRefreshListener2<RecyclerView> {

    final CourseManagerItemFragment fragment;

    CourseListRefreshListener(CourseManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPullDownToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        this.fragment.updateLastUpdatedLabel(refreshView);
        this.fragment.pageNumber = 1;
        this.fragment.loadData();
    }

    @Override
    public void onPullUpToRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        if (this.fragment.noMoreData) {
            // No request runs on this path, so the loading indicator is dismissed here to end the
            // pull.
            this.fragment.dismissLoading();
            Toast.makeText(this.fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
        } else {
            this.fragment.updateLastUpdatedLabel(refreshView);
            this.fragment.pageNumber++;
            this.fragment.loadData();
        }
    }
}
