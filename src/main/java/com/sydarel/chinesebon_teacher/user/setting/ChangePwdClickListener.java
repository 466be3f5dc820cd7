/*
 * Sends taps on the submit button to ChangePwdAct.submit, which validates the fields before making
 * any request.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.view.View;

class ChangePwdClickListener implements View.OnClickListener {
	
	final ChangePwdAct activity;
	
	ChangePwdClickListener(ChangePwdAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.submit();
	}

}
