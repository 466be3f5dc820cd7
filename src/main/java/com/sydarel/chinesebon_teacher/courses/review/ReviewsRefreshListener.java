package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * Pull-up loads the next page. Once lastPage is set by a short page, it toasts and only ends
 * the refresh.
 */
class ReviewsRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final ReviewsFragment fragment;

    ReviewsRefreshListener(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
        if (this.fragment.lastPage) {
            Toast.makeText(this.fragment.getActivity(), "没有更多数据", Toast.LENGTH_SHORT).show();
            this.fragment.postRefresh();
            return;
        }

        // The page advances before the request, so the listeners see page > 1 and append.
        this.fragment.page++;
        this.fragment.loadData();
    }
}
