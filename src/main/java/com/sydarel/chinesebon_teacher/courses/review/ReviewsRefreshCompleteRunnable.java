/*
 * Ends the fragment's pull-to-refresh animation when run, by calling onRefreshComplete on its
 * refresh layout.
 */
package com.sydarel.chinesebon_teacher.courses.review;

class ReviewsRefreshCompleteRunnable implements Runnable {
    final ReviewsFragment fragment;

    ReviewsRefreshCompleteRunnable(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        this.fragment.refreshLayout.onRefreshComplete();
    }
}
