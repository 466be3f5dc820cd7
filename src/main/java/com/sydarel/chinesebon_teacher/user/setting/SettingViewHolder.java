/*
 * Caches an item cell's title, status and divider views so that SettingAdapter.getView need not
 * look them up again.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.view.View;
import android.widget.TextView;

public class SettingViewHolder {
	
	final SettingAdapter adapter;
	
	TextView statusView;
	TextView titleView;
	View dividerView;
	
	public SettingViewHolder(SettingAdapter adapter) {
		this.adapter = adapter;
	}

}
