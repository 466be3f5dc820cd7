/*
 * Applies a loaded page of reviews to the fragment, ending the pull-to-refresh first. Page 1, or
 * any page that arrives before an adapter exists, replaces the list with a new adapter; later
 * pages are appended to the existing adapter and redrawn.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsInfo;

class ReviewsInfoListener implements Response.Listener<ReviewsInfo> {
    final ReviewsFragment fragment;

    ReviewsInfoListener(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(ReviewsInfo info) {
        this.fragment.postRefresh();
        if (info == null) {
            // A null answer for a later page leaves the loaded reviews visible; only a missing
            // list or page 1 shows the empty view.
            if (this.fragment.adapter == null || this.fragment.page <= 1) {
                this.fragment.setEmptyVisible(true);
            }
        } else {
            this.fragment.setEmptyVisible(false);
            if (this.fragment.adapter == null || this.fragment.page <= 1) {
                this.fragment.adapter = new ReviewsAdapter(this.fragment.getActivity(), info);
                this.fragment.recyclerView.setAdapter(this.fragment.adapter);
            } else {
                this.fragment.adapter.addItems(info.getEvaluteItems());
                this.fragment.adapter.notifyDataSetChanged();
            }
            // A page with fewer than 20 reviews counts as the last; e.g. 13 items sets lastPage
            // and stops further loads.
            this.fragment.lastPage = info.getEvaluteItems().size() < 20;
            this.fragment.recyclerView.smoothScrollBy(0, 1);
        }
    }
}
