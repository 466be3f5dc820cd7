/*
 * Holds one hour label cell and caches its TextView at creation. The label layout reuses the
 * txt_hour id that slot cells use.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class SpareTimeLabelHolder extends RecyclerView.ViewHolder {
    final SpareTimeLabelAdapter adapter;
    TextView textView;

    public SpareTimeLabelHolder(SpareTimeLabelAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = ((TextView) view.findViewById(R.id.txt_hour));
    }
}
