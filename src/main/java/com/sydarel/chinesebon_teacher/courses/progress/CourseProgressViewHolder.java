/*
 * Holds the views of one lesson row, looked up once by id when the row is inflated.
 * CourseProgressAdapter.onBindViewHolder can then set their text, icon and click state on every
 * bind without searching the layout again.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class CourseProgressViewHolder extends RecyclerView.ViewHolder {
    final CourseProgressAdapter adapter;
    public LinearLayout itemLayout;
    public TextView titleView;
    public TextView dateView;
    public TextView actionView;

    public CourseProgressViewHolder(CourseProgressAdapter adapter, View itemView) {
        super(itemView);

        this.adapter = adapter;

        itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        titleView = (TextView) itemView.findViewById(R.id.title_view);
        dateView = (TextView) itemView.findViewById(R.id.date_view);
        actionView = (TextView) itemView.findViewById(R.id.action_view);
    }
}
