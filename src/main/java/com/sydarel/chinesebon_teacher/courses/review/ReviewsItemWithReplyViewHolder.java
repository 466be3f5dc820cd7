/*
 * Caches the view lookups for a review row that already carries a reply: the reviewer's avatar,
 * name, time, rating, product and class info, plus the reply's avatar, name, time and text. Every
 * field is bound once in the constructor for the adapter to fill.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

/**
 * Holder for a review that already has a reply: the reviewer and the first reply, each with an
 * avatar, name and time. It has no reply button or reply container.
 */
class ReviewsItemWithReplyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so image listeners built for this row can reach the adapter's shared state.
     */
    final ReviewsAdapter adapter;
    RoundImageView avatar;

    TextView classInfo;
    TextView content;
    TextView nickname;
    TextView productName;
    TextView replyContent;
    RoundImageView replyAvatar;
    TextView replyNickname;
    TextView replyTime;

    TextView time;
    RatingBar rating;
    /**
     * Each looked-up id must exist in reviews_item_with_reply.
     */
    public ReviewsItemWithReplyViewHolder(ReviewsAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        // Uses the same ids as ReviewsItemViewHolder for the fields both holders share, so the
        // adapter can fill the common fields the same way; a missing id leaves its field null.
        this.nickname = (TextView)v.findViewById(R.id.nickname);
        this.replyNickname = (TextView)v.findViewById(R.id.reply_nickname);
        this.content = (TextView)v.findViewById(R.id.content);
        this.time = (TextView)v.findViewById(R.id.time);
        this.rating = (RatingBar)v.findViewById(R.id.rating_bar);
        this.productName = (TextView)v.findViewById(R.id.product_name);
        this.classInfo = (TextView)v.findViewById(R.id.class_info);
        this.replyTime = (TextView) v.findViewById(R.id.reply_time);
        this.replyContent = (TextView) v.findViewById(R.id.reply_content);

        // The avatars are filled later by Volley image listeners, not here.
        this.avatar = (RoundImageView) v.findViewById(R.id.avatar);
        this.replyAvatar = (RoundImageView) v.findViewById(R.id.reply_avatar);
    }
}
