/*
 * Holds the views of one compact course row for a RecyclerView, found once when the holder is made
 * so binding code can fill them without searching the view tree again.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RatingBar;

class CompactCourseViewHolder extends RecyclerView.ViewHolder {

    final CourseListAdapter adapter;
    LinearLayout container;
    NetworkImageView cover;
    TextView title;
    TextView learnerCountView;
    TextView priceView;
    RatingBar ratingBar;
    LinearLayout footerRow;

    /**
     * Each lookup is cast to its field's type, so the row layout must give every id a view of that
     * type; an id absent from the layout leaves its field null.
     */
    public CompactCourseViewHolder(CourseListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.cover = (NetworkImageView) view.findViewById(R.id.cover);
        this.title = (TextView) view.findViewById(R.id.course_title);
        this.learnerCountView = (TextView) view.findViewById(R.id.list_item_course_item_up_learn_number);
        this.priceView = (TextView) view.findViewById(R.id.course_count);
        this.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        this.footerRow = (LinearLayout) view.findViewById(R.id.list_item_course_item_up_course_out);
    }
}
