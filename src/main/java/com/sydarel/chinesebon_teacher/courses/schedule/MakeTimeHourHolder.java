/*
 * Holds one slot cell of the booking grid. Its TextView is cached at creation so the adapter can
 * restyle it on every bind without another lookup.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class MakeTimeHourHolder extends RecyclerView.ViewHolder {
    final MakeTimeHourAdapter adapter;
    TextView textView;

    public MakeTimeHourHolder(MakeTimeHourAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = ((TextView) view.findViewById(R.id.txt_hour));
    }
}
