/*
 * Holds the views of one full course row, found once when the holder is made so the adapter can
 * fill them for each item. Unlike the compact row, it also has a status row.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RatingBar;

class CourseViewHolder extends RecyclerView.ViewHolder {

    final CourseListAdapter adapter;
    LinearLayout container;
    NetworkImageView cover;
    TextView title;
    TextView learnerCountView;
    TextView priceView;
    RatingBar ratingBar;
    LinearLayout statusRow;
    LinearLayout footerRow;

    public CourseViewHolder(CourseListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each cast requires the layout to give that id a view of the field's type; an id absent
        // from the layout leaves its field null.
        this.container = (LinearLayout) view.findViewById(R.id.container);
        this.cover = (NetworkImageView) view.findViewById(R.id.cover);
        this.title = (TextView) view.findViewById(R.id.course_title);
        // This field is bound to the course_price view, whereas the compact holder binds it to a
        // learner-number id.
        this.learnerCountView = (TextView) view.findViewById(R.id.course_price);
        this.priceView = (TextView) view.findViewById(R.id.course_count);
        this.ratingBar = (RatingBar) view.findViewById(R.id.ratingBar);
        this.statusRow = (LinearLayout) view.findViewById(R.id.course_statusRow);
        this.footerRow = (LinearLayout) view.findViewById(R.id.course_footer);
    }
}
