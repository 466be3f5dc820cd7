package com.sydarel.chinesebon_teacher.courses.detail;

import android.widget.TextView;

/**
 * Per-cell holder the adapter keeps as a view tag for quick label access.
 */
class ViewHolder {
    final TimeSlotAdapter adapter;

    public ViewHolder(TimeSlotAdapter adapter) {
        this.adapter = adapter;
    }

    public TextView label;
}
