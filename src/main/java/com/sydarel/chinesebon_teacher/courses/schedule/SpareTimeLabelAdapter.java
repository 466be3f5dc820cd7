/*
 * Feeds the hour label column of the spare time grid, with one cell per entry of the activity's
 * hourLabels, in list order. Each label is passed to setText as a CharSequence, so its text is
 * shown unchanged.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;

class SpareTimeLabelAdapter extends RecyclerView.Adapter<SpareTimeLabelHolder> {
    final SpareTimeActivity activity;

    SpareTimeLabelAdapter(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.hourLabels.size();
    }

    @Override
    public SpareTimeLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpareTimeLabelHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_label, parent, false));
    }

    @Override
    public void onBindViewHolder(SpareTimeLabelHolder holder, int position) {
        holder.textView.setText((CharSequence) this.activity.hourLabels.get(position));
    }
}
