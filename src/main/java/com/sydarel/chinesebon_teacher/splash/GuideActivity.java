/*
 * Shows a full-screen first-run guide. Three inflated pages are held in pageViews and served to a
 * ViewPager by GuidePagerAdapter, while GuidePageListener reads pageViews and indicatorLayout to
 * switch the start button and the selected dot on each page change. The skip and start buttons
 * share one click handler, which records first start-up as done, opens the login screen and
 * finishes this activity.
 */
package com.sydarel.chinesebon_teacher.splash;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.login.LoginActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

public class GuideActivity extends Activity implements View.OnClickListener {

	private ViewPager viewPager;
	/**
	 * Package-visible, like startButton and pageViews, because GuidePageListener and
	 * GuidePagerAdapter read these fields directly.
	 */
	LinearLayout indicatorLayout;
	private ImageView skipButton;
	ImageView startButton;
	ArrayList<View> pageViews;

	public static void start(Activity ctx) {
		ctx.startActivity(new Intent(ctx, GuideActivity.class));
	}

	@Override
	public void onClick(View v) {
		AppPreferences.markFirstStartUpDone();
		LoginActivity.start(this);
		finish();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_guide);
		viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
		startButton = (ImageView) findViewById(R.id.imageview_enter);
		skipButton = (ImageView) findViewById(R.id.imageview_skip);
		indicatorLayout = (LinearLayout) findViewById(R.id.splash_indicator);
		// one indicator dot per guide page
		int[] indicatorImages = new int[] { R.mipmap.first_in_1, R.mipmap.first_in_2, R.mipmap.first_in_3 };
		pageViews = new ArrayList<View>();
		View page1 = View.inflate(this, R.layout.activity_guide_page01, null);
		View page2 = View.inflate(this, R.layout.activity_guide_page02, null);
		View page3 = View.inflate(this, R.layout.activity_guide_page03, null);
		pageViews.add(page1);
		pageViews.add(page2);
		pageViews.add(page3);
		// Clears any views declared in the layout, so the number of dots equals
		// indicatorImages.length.
		indicatorLayout.removeAllViews();

		// Only the array's length is used: each dot draws the same selector drawable, whose look
		// follows setSelected.
		for (int i = 0; i < indicatorImages.length; i++) {
			ImageView indicatorImageView = new ImageView(this);

			indicatorImageView.setImageDrawable(getResources().getDrawable(
					R.drawable.guide_indicator_selector));
			indicatorImageView.setPadding(10, 5, 10, 5);
			indicatorLayout.addView(indicatorImageView);
			// Page 0 is shown first, so the first dot starts selected to match it.
			if (i == 0) {
				indicatorImageView.setSelected(true);
			}

		}

		viewPager.setAdapter(new GuidePagerAdapter(this));
		viewPager.addOnPageChangeListener(new GuidePageListener(this));
		startButton.setOnClickListener(this);
		skipButton.setOnClickListener(this);
		viewPager.setCurrentItem(0);

	}

	@Override
	public void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);

	}
}
