/*
 * Holds the views of the reviews summary header, looked up once from the reviews_summary layout,
 * so ReviewsAdapter can fill the average score, the review count and the per-star bars and
 * percentages on each bind.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.RatingBar;

class SummaryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Each star level from five to one has a progress bar and a matching percent label, and the
     * adapter feeds both the same percentage.
     */
    ProgressBar fiveStarBar;
    TextView fiveStarPercent;
    ProgressBar fourStarBar;
    TextView fourStarPercent;
    final ReviewsAdapter adapter;
    TextView oneStarPercent;
    ProgressBar oneStarBar;
    TextView countText;
    TextView scoreText;
    /**
     * The app's own RatingBar widget, which the adapter sets through setStar with the average
     * score.
     */
    RatingBar scoreBar;
    ProgressBar threeStarBar;
    TextView threeStarPercent;
    ProgressBar twoStarBar;
    TextView twoStarPercent;

    public SummaryViewHolder(ReviewsAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;

        // These ids must exist in the inflated layout; otherwise the lookups return null and
        // binding fails.
        this.scoreText = (TextView)v.findViewById(R.id.score_text);
        this.scoreBar = (RatingBar)v.findViewById(R.id.score_bar);
        this.countText = (TextView)v.findViewById(R.id.count_text);
        this.fiveStarBar = (ProgressBar) v.findViewById(R.id.five_star_bar);
        this.fourStarBar = (ProgressBar) v.findViewById(R.id.four_star_bar);
        this.threeStarBar = (ProgressBar) v.findViewById(R.id.three_star_bar);
        this.twoStarBar = (ProgressBar) v.findViewById(R.id.two_star_bar);
        this.oneStarBar = (ProgressBar) v.findViewById(R.id.one_star_bar);

        this.fiveStarPercent = (TextView) v.findViewById(R.id.five_star_percent);
        this.fourStarPercent = (TextView) v.findViewById(R.id.four_star_percent);
        this.threeStarPercent = (TextView) v.findViewById(R.id.three_star_percent);
        this.twoStarPercent = (TextView) v.findViewById(R.id.two_star_percent);
        this.oneStarPercent = (TextView) v.findViewById(R.id.one_star_percent);
    }
}
