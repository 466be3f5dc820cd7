/*
 * Opens the user center for the reviewer on a row that already has a reply when the reviewer's
 * avatar is tapped, passing the item's user id as a string; a null id is ignored.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.bean.ReviewsItem;
import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

class ReviewerUserClickListener implements View.OnClickListener {
    final ReviewsAdapter adapter;
    final ReviewsItem item;

    ReviewerUserClickListener(ReviewsAdapter adapter, ReviewsItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (this.item.getUserId() != null) {
            UserCenterActivity.start(this.adapter.activity, "" + this.item.getUserId());
        }
    }
}
