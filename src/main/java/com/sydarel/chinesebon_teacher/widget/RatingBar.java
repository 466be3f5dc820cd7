/*
 * Builds five ImageViews in a horizontal row once, and setStar later only swaps their drawables
 * without adding or removing views.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * A row of five star images showing a score out of five.
 */
public class RatingBar extends LinearLayout {

	private final ImageView[] stars = new ImageView[5];

	public RatingBar(Context context) {
		this(context, null);
	}

	public RatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < stars.length; i++) {
			stars[i] = new ImageView(context);
			stars[i].setImageResource(android.R.drawable.star_off);
			addView(stars[i]);
		}
	}

	/**
	 * Lights the stars up to the score rounded to a whole star, so 3.5 lights four and 3.4 three.
	 */
	public void setStar(float star) {
		// A score of 0.49 or less lights none, and any score of 4.5 or more lights all five,
		// because the loop stops at the array's length.
		int lit = Math.round(star);
		for (int i = 0; i < stars.length; i++) {
			stars[i].setImageResource(i < lit ? android.R.drawable.star_on : android.R.drawable.star_off);
		}
	}
}
