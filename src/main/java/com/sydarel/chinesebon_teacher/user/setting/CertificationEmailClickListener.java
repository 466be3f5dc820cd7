/*
 * Routes taps on the send button to CertificationEmailAct.sendVerificationEmail, which checks the
 * user id before sending.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.view.View;

class CertificationEmailClickListener implements View.OnClickListener {
	
	final CertificationEmailAct activity;
	
	CertificationEmailClickListener(CertificationEmailAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.sendVerificationEmail();
	}

}
