/*
 * Shows reviews as one header row followed by one row per review, so adapter position p maps to
 * reviews.get(p - 1). getItemViewType returns 0 for the header, 2 for a review with at least one
 * reply and 1 otherwise, and onCreateViewHolder inflates the matching layout and holder for each
 * type. The review holders call back into formatDate for their dates.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.ReplyEx;
import com.sydarel.chinesebon_teacher.courses.bean.ReviewEx;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.sectorsieteg.avatars.AvatarDrawableFactory;

public class ReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    private List<ReviewEx> reviews;
    /**
     * Count shown in the header. A negative value makes the header fall back to the number of
     * reviews held.
     */
    private int totalCount;
    AvatarDrawableFactory avatarGenerator;

    public ReviewAdapter(Activity activity, List<ReviewEx> reviews, int totalCount) {
        this.activity = activity;
        this.reviews = reviews;
        this.totalCount = totalCount;
        avatarGenerator = new AvatarDrawableFactory(activity.getResources());
    }

    /**
     * Formats epoch milliseconds as year年month月day日 with two-digit month and day. A fresh
     * SimpleDateFormat is built on each call, so no formatter instance is shared between calls.
     */
    String formatDate(long time) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月dd日", Locale.CHINA);
        return dateFormat.format(new Date(time));
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty list still shows a header with a count.
        return 1 + reviews.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ReviewHeaderViewHolder) {
            ReviewHeaderViewHolder headerViewHolder = (ReviewHeaderViewHolder) holder;
            // Example: totalCount -1 with 3 reviews shows 课程评价 (3), while totalCount 20 shows 20
            // even though only 3 rows follow.
            int total = totalCount >= 0 ? totalCount : reviews.size();
            headerViewHolder.titleView.setText("课程评价 (" + total + ")");
        } else if (holder instanceof ReviewViewHolder) {
            ReviewViewHolder viewHolder = (ReviewViewHolder) holder;
            viewHolder.bind(reviews.get(position - 1));
        } else if (holder instanceof ReviewWithReplyViewHolder) {
            ReviewWithReplyViewHolder viewHolder = (ReviewWithReplyViewHolder) holder;
            viewHolder.bind(reviews.get(position - 1));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The reply check must match ReviewWithReplyViewHolder.bind, which reads the first reply
        // without checking.
        if (position == 0) {
            return 0;
        } else {
            ReviewEx review = reviews.get(position - 1);
            List<ReplyEx> replies = review.getExeReplyList();
            if (replies != null && replies.size() > 0) {
                return 2;
            } else {
                return 1;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;

        // These numbers must stay in step with getItemViewType. Any type other than 0 or 1 gets
        // the reply layout.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_review_title, parent, false);
            viewHolder = new ReviewHeaderViewHolder(this, itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_review, parent, false);
            viewHolder = new ReviewViewHolder(this, itemView);
        } else {
            View itemView = LayoutInflater.from(activity).inflate(R.layout.item_review_with_reply, parent, false);
            viewHolder = new ReviewWithReplyViewHolder(this, itemView);
        }

        return viewHolder;
    }
}
