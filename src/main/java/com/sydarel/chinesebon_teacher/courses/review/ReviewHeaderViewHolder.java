/*
 * Holds the title view of the header row that ReviewAdapter puts at position 0; the adapter writes
 * the review count into it on each bind.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class ReviewHeaderViewHolder extends RecyclerView.ViewHolder {
    final ReviewAdapter adapter;
    TextView titleView;

    public ReviewHeaderViewHolder(ReviewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        titleView = (TextView) itemView.findViewById(R.id.review_title_view);
    }
}
