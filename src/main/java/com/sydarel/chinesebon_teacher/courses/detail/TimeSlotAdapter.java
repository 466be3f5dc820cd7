/*
 * Adapter for a fixed grid of 16 time-slot cells whose labels are styled by an integer status at
 * the same position in the statuses list. Status 0 shows a bookable label with green text, status
 * 1 a used background, and 2 or any other value an unbookable background. Cells are recycled
 * through a ViewHolder stored as the view's tag, so each label is looked up once per inflated
 * cell.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

import java.util.List;

public class TimeSlotAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    private List<Integer> statuses;

    /**
     * With this constructor statuses stays null, so cells are inflated but never styled.
     */
    public TimeSlotAdapter(Context context) {
        /**
         * 获取填充器对象
         */
        inflater = LayoutInflater.from(context);
    }


    /**
     * The list needs at least 16 entries, since getView reads statuses.get(position) for every
     * position up to 15.
     */
    public TimeSlotAdapter(Context context, List<Integer> statuses) {
        this.statuses = statuses;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Fixed cell count, independent of the statuses list size.
        return 16;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A fresh cell is inflated and its label cached in a holder tag; a recycled cell reads the
        // holder back instead of searching its views again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.course_time_slot_item, null);
            holder = new ViewHolder(this);
            holder.label = (TextView) convertView.findViewById(R.id.slot_label);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Without statuses, recycled cells keep whatever look they had.
        if (statuses != null) {
            int status = statuses.get(position);
            // A reused cell may still show the bookable label of the slot it showed before.
            holder.label.setText("");
            if (status == 0) {
                holder.label.setBackgroundResource(R.drawable.course_schedule_subscribable);
                holder.label.setText("预约");
                holder.label.setTextColor(Color.parseColor("#82b201"));
            } else if (status == 1) {
                holder.label.setBackgroundResource(R.mipmap.course_schedule_used);
            } else if (status == 2) {
                holder.label.setBackgroundResource(R.drawable.course_schedule_unsubscribable);
            } else {
                holder.label.setBackgroundResource(R.drawable.course_schedule_unsubscribable);
            }
        }

        return convertView;
    }

}
