/*
 * Keeps GuideActivity's controls in step with the current page. The start button shows only on the
 * last entry of pageViews, and the only dot marked selected is the one whose index equals the
 * position.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageListener implements ViewPager.OnPageChangeListener {

	final GuideActivity guideActivity;

	GuidePageListener(GuideActivity activity) {
		this.guideActivity = activity;
	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// With three pages, position 2 shows the start button and positions 0 and 1 hide it.
		if (position == guideActivity.pageViews.size() - 1) {
			guideActivity.startButton.setVisibility(View.VISIBLE);
		} else {
			guideActivity.startButton.setVisibility(View.GONE);
		}
		for (int i = 0; i < guideActivity.indicatorLayout.getChildCount(); i++) {
			View view = guideActivity.indicatorLayout.getChildAt(i);

			if (position == i) {

				view.setSelected(true);
			} else {
				view.setSelected(false);
			}
		}
	}
}
