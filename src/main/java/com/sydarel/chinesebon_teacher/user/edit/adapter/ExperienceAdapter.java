/*
 * Shows the list it was given, without copying it. Rows are inflated into ExperienceViewHolder,
 * and each bind attaches fresh listeners that know the row's experience, and for edits its
 * position. ExperienceDeleteListener removes entries from this same list and notifies this
 * adapter, so a deleted row goes away without the owner doing anything.
 */
package com.sydarel.chinesebon_teacher.user.edit.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;

import java.util.List;

/**
 * One row per teaching experience: "yyyy-MM~yyyy-MM" and the description. It shows the list it
 * is given, so the owner changes that list and then notifies. A tap opens the row for editing;
 * its delete control deletes the experience.
 */
public class ExperienceAdapter extends RecyclerView.Adapter {

    final Activity activity;
    final List<Experience> experiences;

    public ExperienceAdapter(Activity activity, List<Experience> experiences) {
        this.activity = activity;
        this.experiences = experiences;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so it gives zero rows instead of throwing.
        return experiences == null ? 0 : experiences.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_experience_row, viewGroup, false);
        return new ExperienceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ExperienceViewHolder holder = (ExperienceViewHolder) viewHolder;
        Experience experience = experiences.get(position);
        // Concatenating with an empty string turns each time value into text before it is
        // formatted.
        holder.timeText.setText(DateUtils2.formatYearMonth("" + experience.getStartTime()) + "~"
                + DateUtils2.formatYearMonth("" + experience.getEndTime()));
        holder.descText.setText(experience.getExpDesc());
        // A new listener on every bind, so a recycled row edits its current experience.
        holder.itemView.setOnClickListener(new ExperienceClickListener(this, experience, position));
        // The delete listener is also rebuilt on every bind, so it deletes the experience the row
        // shows now.
        holder.deleteText.setOnClickListener(new ExperienceDeleteListener(this, experience));
    }
}
