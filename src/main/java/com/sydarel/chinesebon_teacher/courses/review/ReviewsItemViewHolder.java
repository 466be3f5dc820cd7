/*
 * Caches the view lookups for a review row that has no reply yet. Every field is bound once in the
 * constructor and then filled by the adapter and the reply listeners. The reply fields let a newly
 * posted reply be filled in on this same row.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RatingBar;
import com.sydarel.chinesebon_teacher.widget.RoundImageView;

/**
 * Holder for a review without a reply. It also holds the reply block views, so a reply posted from
 * this row can be shown in place without switching to the other layout.
 */
class ReviewsItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so listeners made for this row can reach the adapter's shared state.
     */
    final ReviewsAdapter adapter;
    RoundImageView avatar;
    TextView classInfo;
    TextView content;
    TextView nickname;
    TextView productName;
    RatingBar rating;
    /**
     * The reply button and reply container are found only here; the with-reply holder has neither.
     */
    TextView replyButton;
    LinearLayout replyContainer;
    RoundImageView replyAvatar;
    TextView replyContent;
    TextView replyNickname;
    TextView replyTime;
    TextView time;

    /**
     * The reply ids must exist in reviews_item_without_reply, because ReplyResponseListener writes
     * to these fields.
     */
    public ReviewsItemViewHolder(ReviewsAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        // The common fields use the same ids as ReviewsItemWithReplyViewHolder, so both layouts
        // are bound the same way. findViewById returns null for an id missing from the layout, and
        // a cast to a different view type throws ClassCastException when the holder is created.
        this.nickname = (TextView)v.findViewById(R.id.nickname);
        this.replyNickname = (TextView)v.findViewById(R.id.reply_nickname);
        this.content = (TextView)v.findViewById(R.id.content);
        this.time = (TextView)v.findViewById(R.id.time);
        this.rating = (RatingBar)v.findViewById(R.id.rating_bar);
        this.productName = (TextView)v.findViewById(R.id.product_name);
        this.classInfo = (TextView)v.findViewById(R.id.class_info);
        this.replyButton = (TextView)v.findViewById(R.id.reply_button);
        // The block that holds the reply views, which the row can show or hide as a whole.
        this.replyContainer = (LinearLayout)v.findViewById(R.id.reply_container);
        this.replyContent = (TextView)v.findViewById(R.id.reply_content);

        this.avatar = (RoundImageView)v.findViewById(R.id.avatar);
        this.replyTime = (TextView) v.findViewById(R.id.reply_time);
        this.replyAvatar = (RoundImageView) v.findViewById(R.id.reply_avatar);
    }
}
