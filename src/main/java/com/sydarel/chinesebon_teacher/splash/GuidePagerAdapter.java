/*
 * Serves GuideActivity's pre-inflated pageViews to the ViewPager. Each page object is the View
 * itself, added to the container on instantiate and removed on destroy, so an identity comparison
 * is enough for isViewFromObject.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

class GuidePagerAdapter extends PagerAdapter {

	final GuideActivity guideActivity;

	GuidePagerAdapter(GuideActivity activity) {
		this.guideActivity = activity;
	}

	@Override
	public void destroyItem(ViewGroup groupContainer, int position, Object object) {
		groupContainer.removeView((View) object);
	}

	@Override
	public int getCount() {
		return guideActivity.pageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup groupContainer, int position) {
		View view = guideActivity.pageViews.get(position);
		groupContainer.addView(view);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
