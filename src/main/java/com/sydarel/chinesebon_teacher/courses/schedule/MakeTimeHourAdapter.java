/*
 * Renders the booking grid's slot cells from the activity's hourList, one cell per bean, in the
 * order the response listener filled it. A cell's state picks its style: 0 is an open slot
 * labelled "Book", 1 uses the success background, and any other value uses the empty background.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;

class MakeTimeHourAdapter extends RecyclerView.Adapter<MakeTimeHourHolder> {
    final MakeTimeActivity activity;

    MakeTimeHourAdapter(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.hourList.size();
    }

    @Override
    public MakeTimeHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MakeTimeHourHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_hour, parent, false));
    }

    @Override
    public void onBindViewHolder(MakeTimeHourHolder holder, int position) {
        CourseHourBean hourBean = this.activity.hourList.get(position);
        // A recycled cell may still hold the booking listener of the cell it showed before.
        holder.textView.setOnClickListener(null);
        if (hourBean.getState() == 0) {
            holder.textView.setBackgroundResource(R.drawable.background_course_schedule_hour_reserved);
            holder.textView.setTextColor(Color.parseColor("#82b201"));
            holder.textView.setText("Book");
            // Only an open slot can be booked, and only when the activity's userType is "2". For
            // other user types the cell keeps the null listener set above, so a tap does nothing.
            if (this.activity.userType.equals("2")) {
                // The listener captures this position and bean, so a tap opens the dialog for
                // exactly this slot.
                holder.textView.setOnClickListener(new MakeTimeBookClickListener(this, position, hourBean));
            }
        } else if (hourBean.getState() == 1) {
            holder.textView.setBackgroundResource(R.drawable.background_course_schedule_hour_success);
            holder.textView.setText("");
        } else {
            holder.textView.setBackgroundResource(R.drawable.background_course_schedule_hour_empty);
            holder.textView.setText("");
        }
    }
}
