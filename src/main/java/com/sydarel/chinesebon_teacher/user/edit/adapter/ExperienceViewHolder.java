/*
 * Finds the row's time, description and delete TextViews once, when the holder is created, so each
 * bind only sets text and listeners.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class ExperienceViewHolder extends RecyclerView.ViewHolder {

    final TextView timeText;
    final TextView descText;
    final TextView deleteText;

    ExperienceViewHolder(View itemView) {
        super(itemView);
        timeText = (TextView) itemView.findViewById(R.id.exp_row_time);
        descText = (TextView) itemView.findViewById(R.id.exp_row_desc);
        deleteText = (TextView) itemView.findViewById(R.id.list_item_exp_delete_tv);
    }
}
