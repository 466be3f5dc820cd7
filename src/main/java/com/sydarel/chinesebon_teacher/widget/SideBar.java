/*
 * Draws 27 letters in equal horizontal bands and maps a touch's y position to a band, keeping the
 * touched index so that letter is drawn in the theme colour and repeat reports are suppressed.
 */
package com.sydarel.chinesebon_teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.sydarel.chinesebon_teacher.R;

/**
 * Vertical index of the letters A-Z and #. Touching or sliding over a letter reports it once per
 * change.
 */
public class SideBar extends View {

	static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
			"M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private OnTouchingLetterChangedListener listener;
	/**
	 * Index of the touched letter, -1 while not touched.
	 */
	private int chosen = -1;

	public SideBar(Context context) {
		super(context);
	}

	public SideBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// Each letter gets one band; a 540 px tall bar gives 20 px bands and a text size of at
		// most 16 px.
		float cell = (float) getHeight() / LETTERS.length;
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(Math.min(cell * 0.8f, 14 * getResources().getDisplayMetrics().scaledDensity));
		for (int i = 0; i < LETTERS.length; i++) {
			paint.setColor(i == chosen ? getResources().getColor(R.color.theme) : Color.DKGRAY);
			// The baseline sits half of the band height plus the text size down the band; for the
			// first letter with 20 px bands and 16 px text it is 18.
			canvas.drawText(LETTERS[i], getWidth() / 2f, cell * i + (cell + paint.getTextSize()) / 2f, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A touch at y 270 on a 540 px bar gives 13.5, truncated to 13, the letter N; indexes
		// outside 0 to 26 are dropped by the check below.
		int index = (int) (event.getY() / getHeight() * LETTERS.length);
		int action = event.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			// Lifting clears the highlight without telling the listener, so a new touch on the
			// same letter is reported again.
			chosen = -1;
		} else if (index != chosen && index >= 0 && index < LETTERS.length) {
			chosen = index;
			if (listener != null) {
				listener.onTouchingLetterChanged(LETTERS[index]);
			}
		}
		invalidate();
		// Returning true keeps the gesture's later move and up events coming to this view.
		return true;
	}

	public interface OnTouchingLetterChangedListener {
		void onTouchingLetterChanged(String letter);
	}
}
