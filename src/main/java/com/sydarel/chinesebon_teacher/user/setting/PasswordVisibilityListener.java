/*
 * Toggles the new-password field between masked and visible text when the eye icon is tapped,
 * keeping ChangePwdAct.passwordVisible and the icon image in step with the input type.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.text.InputType;
import android.view.View;

import com.sydarel.chinesebon_teacher.R;

class PasswordVisibilityListener implements View.OnClickListener {
	
	final ChangePwdAct activity;
	
	PasswordVisibilityListener(ChangePwdAct activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		// The flag holds the current state, so true means switching back to masked input with the
		// closed-eye icon.
		if (activity.passwordVisible) {
			activity.eyeIcon.setBackgroundResource(R.mipmap.pwd_eye_close);
            activity.newPasswordEdit.setInputType((InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
            activity.passwordVisible = false;
		} else {
			activity.eyeIcon.setBackgroundResource(R.mipmap.pwd_eye_open);
            activity.newPasswordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.passwordVisible = true;
		}
	}

}
