/*
 * Holds one date header cell of the spare time grid. It looks up the weekday and day TextViews
 * once at creation, so binding only sets their text.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class SpareTimeDateHolder extends RecyclerView.ViewHolder {
    final SpareTimeDateAdapter adapter;
    TextView weekText;
    TextView dayText;

    public SpareTimeDateHolder(SpareTimeDateAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.weekText = ((TextView) view.findViewById(R.id.txt_weekday));
        this.dayText = ((TextView) view.findViewById(R.id.txt_day));
    }
}
