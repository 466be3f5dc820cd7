/*
 * Applies a loaded page of reviews to the fragment and ends the pull-to-refresh afterwards. A null
 * result shows the empty view only when no list exists yet or the page is 1. Otherwise the first
 * page gets a fresh adapter, later pages are appended and redrawn, and lastPage is set when the
 * page holds fewer than 20 reviews.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsInfo;

class ReviewsInfoDismissLastListener implements Response.Listener<ReviewsInfo> {
    final ReviewsFragment fragment;

    ReviewsInfoDismissLastListener(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ReviewsInfo info) {
        if (info == null) {
            // A null later page leaves the current list on screen.
            if (this.fragment.adapter == null || this.fragment.page <= 1) {
                this.fragment.setEmptyVisible(true);
            }
            this.fragment.postRefresh();
        } else {
            this.fragment.setEmptyVisible(false);
            if (this.fragment.adapter == null || this.fragment.page <= 1) {
                this.fragment.adapter = new ReviewsAdapter(this.fragment.getActivity(), info);
                this.fragment.recyclerView.setAdapter(this.fragment.adapter);
            } else {
                this.fragment.adapter.addItems(info.getEvaluteItems());
                this.fragment.adapter.notifyDataSetChanged();
            }
            this.fragment.lastPage = info.getEvaluteItems().size() < 20;
            this.fragment.recyclerView.smoothScrollBy(0, 1);
            this.fragment.postRefresh();
        }
    }
}
