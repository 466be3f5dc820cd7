/*
 * Holds one date header cell and keeps a reference to its adapter. It looks up the weekday and day
 * TextViews once at creation, so binding only sets their text.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class MakeTimeDateHolder extends RecyclerView.ViewHolder {
    final MakeTimeDateAdapter adapter;
    TextView weekText;
    TextView dayText;

    public MakeTimeDateHolder(MakeTimeDateAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.weekText = ((TextView) view.findViewById(R.id.txt_weekday));
        this.dayText = ((TextView) view.findViewById(R.id.txt_day));
    }
}
