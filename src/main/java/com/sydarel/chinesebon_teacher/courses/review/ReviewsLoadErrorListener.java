/*
 * Handles a failed reviews load: it ends the pull-to-refresh, shows the empty view when no list
 * exists or page 1 failed, and rolls a later page number back by one.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReviewsLoadErrorListener implements Response.ErrorListener {
    final ReviewsFragment fragment;

    ReviewsLoadErrorListener(ReviewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.postRefresh();
        boolean isEmpty = this.fragment.adapter == null || this.fragment.page <= 1;
        this.fragment.setEmptyVisible(isEmpty);
        // The failed page is asked for again on the next pull.
        if (this.fragment.page > 1) {
            this.fragment.page--;
        }
    }
}
