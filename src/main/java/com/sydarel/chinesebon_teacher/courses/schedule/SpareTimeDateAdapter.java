package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;

/**
 * Binds one date header cell per entry of the activity's dayLabels, so the header row has exactly
 * as many columns as there are dates.
 */
class SpareTimeDateAdapter extends RecyclerView.Adapter<SpareTimeDateHolder> {
    final SpareTimeActivity activity;

    SpareTimeDateAdapter(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.dayLabels.size();
    }

    @Override
    public SpareTimeDateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpareTimeDateHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_date, parent, false));
    }

    @Override
    public void onBindViewHolder(SpareTimeDateHolder holder, int position) {
        // Dates come as "yyyy-MM-dd"; the third part is the day of month
        String[] dateParts = this.activity.dayLabels.get(position).split("-");
        // A value with fewer than two dashes makes index 2 throw ArrayIndexOutOfBoundsException.
        holder.dayText.setText(dateParts[2]);
        holder.weekText.setText(SpareTimeActivity.weekdayName(this.activity.dayLabels.get(position)));
    }
}
