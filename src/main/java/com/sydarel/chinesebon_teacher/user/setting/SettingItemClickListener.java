/*
 * Opens the screen for a tapped settings row by its list position, which must match the order of
 * SettingAct.itemLabels.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.view.View;
import android.widget.AdapterView;

class SettingItemClickListener implements AdapterView.OnItemClickListener {
	
	final SettingAct activity;
	
	SettingItemClickListener(SettingAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		switch (position) {
		case 0:
			ChangePwdAct.start(activity);
			break;
		case 1:
			CertificationEmailAct.start(activity);
			break;
		// Position 2 is the divider row and has no case, so tapping it does nothing.
		case 3: 
			FeedBackAct.start(activity);
			break;
		case 4:
			AboutUsAct.start(activity);
			break;
		case 5:
			UserHelpAct.start(activity);
			break;
		}
	}

}
