/*
 * Feeds the hour label column of the booking grid, with one cell per entry of the activity's
 * hourLabels. The response listener fills that list with 24 strings from "00:00  " to "23:00  ".
 * The cast to CharSequence lets each label go straight to TextView.setText.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;

class MakeTimeLabelAdapter extends RecyclerView.Adapter<MakeTimeLabelHolder> {
    final MakeTimeActivity activity;

    MakeTimeLabelAdapter(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.hourLabels.size();
    }

    @Override
    public MakeTimeLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakeTimeLabelHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_label, parent, false));
    }

    @Override
    public void onBindViewHolder(MakeTimeLabelHolder holder, int position) {
        holder.textView.setText((CharSequence) this.activity.hourLabels.get(position));
    }
}
