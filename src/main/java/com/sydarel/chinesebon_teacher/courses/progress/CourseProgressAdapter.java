/*
 * Binds the schedule items from CourseProgressActivity as one row per lesson, each titled by its
 * position. A row whose lesson has video entries gets a clickable video action handled by
 * VideoClickListener; otherwise the action is locked and unclickable. The activity is kept
 * package-visible so VideoClickListener can start screens from it.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.VideoItem;
import com.sydarel.chinesebon_teacher.courses.Customer.CustomerAdapter;
import com.sydarel.chinesebon_teacher.courses.bean.CourseProgressItem;

import java.util.ArrayList;
import java.util.List;

public class CourseProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Activity activity;

    private List<CourseProgressItem> items;

    public CourseProgressAdapter(Activity activity, List<CourseProgressItem> items) {
        this.activity = activity;
        // The list is stored as given, not copied, and getItemCount reads its size on each call.
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseProgressItem item = items.get(position);
        if (holder instanceof CourseProgressViewHolder) {
            CourseProgressViewHolder viewHolder = (CourseProgressViewHolder) holder;
            // Position 0 is titled 第 1 节课, so the numbering follows list order, not any field of
            // the item.
            viewHolder.titleView.setText("第 " + (position + 1) + " 节课");
            String dateText = CustomerAdapter.formatTime(item.getStartTime());
            viewHolder.dateView.setText(dateText);
            // Precondition: getVideoUrls must return an ArrayList, or this cast throws a
            // ClassCastException.
            ArrayList<VideoItem> videoUrls = (ArrayList<VideoItem>) item.getVideoUrls();
            if (videoUrls != null && videoUrls.size() > 0) {
                // Both branches set selected state, clickability and icon, because a recycled
                // holder keeps the previous row's settings. Here it is false with the video icon,
                // and below it is true with the lock icon.
                viewHolder.actionView.setSelected(false);
                viewHolder.actionView.setClickable(true);
                viewHolder.actionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cr_video, 0, 0);
                viewHolder.actionView.setOnClickListener(new VideoClickListener(this, videoUrls));
            } else {
                viewHolder.actionView.setSelected(true);
                viewHolder.actionView.setClickable(false);
                viewHolder.actionView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.cr_lock, 0, 0);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_course_progress, parent, false);
        return new CourseProgressViewHolder(this, itemView);
    }
}
