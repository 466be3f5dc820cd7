/*
 * Feeds the date header row of the booking grid, with one cell per entry of the activity's
 * dateList showing the day of month and the weekday name.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;

class MakeTimeDateAdapter extends RecyclerView.Adapter<MakeTimeDateHolder> {
    final MakeTimeActivity activity;

    MakeTimeDateAdapter(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.dateList.size();
    }

    @Override
    public MakeTimeDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakeTimeDateHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_date, parent, false));
    }

    @Override
    public void onBindViewHolder(MakeTimeDateHolder holder, int position) {
        // Dates are expected as "yyyy-MM-dd", so index 2 of the split is the day of month; a value
        // with fewer than two dashes would put index 2 out of range.
        String[] dateParts = this.activity.dateList.get(position).split("-");
        holder.dayText.setText(dateParts[2]);
        holder.weekText.setText(MakeTimeActivity.getWeekday(this.activity.dateList.get(position)));
    }
}
