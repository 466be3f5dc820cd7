/*
 * Holds one spare time slot cell and caches its TextView. The click listener restyles this same
 * TextView directly after a toggle.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class SpareTimeHourHolder extends RecyclerView.ViewHolder {
    final SpareTimeHourAdapter adapter;
    TextView textView;

    public SpareTimeHourHolder(SpareTimeHourAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = ((TextView) view.findViewById(R.id.txt_hour));
    }
}
