/*
 * Holds one hour label cell and caches its TextView at creation. The label layout uses the same
 * view id, txt_hour, as the slot cells.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class MakeTimeLabelHolder extends RecyclerView.ViewHolder {
    final MakeTimeLabelAdapter adapter;
    TextView textView;

    public MakeTimeLabelHolder(MakeTimeLabelAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.textView = ((TextView) view.findViewById(R.id.txt_hour));
    }
}
