/*
 * Logs the user out from SettingAct. It clears the in-memory user and the saved email and
 * password, and returns HomeActivity.RESULT_LOGOUT to whoever started SettingAct for a result. It
 * then logs out of chat, deletes stored contacts and closes the screen.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.view.View;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.home.HomeActivity;

class LogoutClickListener implements View.OnClickListener {
	
	final SettingAct activity;
	
	LogoutClickListener(SettingAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		ChineseBon.currentUser = null;
		AppPreferences.setEmail("");
		AppPreferences.setPassword("");
		// The result is set before finish so that the caller receives it.
		activity.setResult(HomeActivity.RESULT_LOGOUT);
		ChatManager.getInstance().logout();
		ChatManager.getInstance().unregisterListeners();
		ContactDao.deleteAllContacts(activity);
		activity.finish();
        ChineseBon.exitForward(activity);
	}

}
