/*
 * Opens the user center for a reply's author when the reply avatar on a review row is tapped,
 * passing the reply's user id as a string (42 becomes "42"); the tap is ignored when the review
 * item's user id is null.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.bean.Reply;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewsItem;
import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

class ReplierUserClickListener implements View.OnClickListener {
    final ReviewsAdapter adapter;
    final ReviewsItem item;
    final Reply reply;

    ReplierUserClickListener(ReviewsAdapter adapter, ReviewsItem item, Reply reply) {
        this.adapter = adapter;
        this.item = item;
        this.reply = reply;
    }

    @Override
    public void onClick(View v) {
        if (this.item.getUserId() != null) {
            UserCenterActivity.start(this.adapter.activity, "" + this.reply.getUserId());
        }
    }
}
