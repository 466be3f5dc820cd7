/*
 * Renders the spare time grid from the activity's courseHours and decides which cells accept taps.
 * Cells with state 0, and cells with any state other than 1, get a toggle listener, but only while
 * the activity's editMode is on; state 1 cells never get one. The style helpers are public so the
 * click listener can restyle the same TextView in place after a toggle, without a rebind.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.SubmitBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;

/**
 * Binds one cell per entry of courseHours. A cell's state decides both its look and whether it can
 * be toggled.
 */
class SpareTimeHourAdapter extends RecyclerView.Adapter<SpareTimeHourHolder> {
    final SpareTimeActivity activity;

    SpareTimeHourAdapter(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return this.activity.courseHours.size();
    }

    @Override
    public SpareTimeHourHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SpareTimeHourHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_course_schedule_hour, parent, false));
    }

    @Override
    public void onBindViewHolder(SpareTimeHourHolder holder, int position) {
        CourseHourBean hourBean = this.activity.courseHours.get(position);
        ChineseBon.logTest("onBindViewHolder");
        // A recycled cell may still hold the listener of the cell it showed before.
        holder.textView.setOnClickListener(null);
        if (hourBean.getState() == 0) {
            setReservedStyle(holder.textView);
            attachClickListener(holder.textView, position);
        } else if (hourBean.getState() == 1) {
            holder.textView.setBackgroundResource(R.drawable.background_course_schedule_hour_success);
            holder.textView.setText("");
        } else {
            setEmptyStyle(holder.textView);
            attachClickListener(holder.textView, position);
        }
    }

    /**
     * Styles a cell as an open slot with the reserved background, a fixed text color and the
     * booking label.
     */
    public void setReservedStyle(TextView textView) {
        textView.setBackgroundResource(R.drawable.background_course_schedule_hour_reserved);
        textView.setTextColor(Color.parseColor("#82b201"));
        textView.setText("预约");
    }

    /**
     * Attaches nothing when editMode is off, so outside editing every cell is read-only. Each call
     * makes a fresh, empty SubmitBean owned by the new listener, which fills and queues it on a
     * tap.
     */
    public void attachClickListener(TextView textView, int position) {
        if (this.activity.editMode) {
            CourseHourBean hourBean = this.activity.courseHours.get(position);
            SubmitBean submitBean = new SubmitBean();
            textView.setOnClickListener(new SpareTimeHourClickListener(this, hourBean, submitBean, textView));
        }
    }

    /**
     * Styles a cell as not offered, with the empty background and no text.
     */
    public void setEmptyStyle(TextView textView) {
        textView.setBackgroundResource(R.drawable.background_course_schedule_hour_empty);
        textView.setText("");
    }
}
