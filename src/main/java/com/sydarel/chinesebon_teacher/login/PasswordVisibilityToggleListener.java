/*
 * Flips the register screen's password field between masked and plain text on each click, keeping
 * the toggle icon and the activity's passwordVisible flag in step.
 */
package com.sydarel.chinesebon_teacher.login;

import android.text.InputType;
import android.view.View;

import com.sydarel.chinesebon_teacher.R;

class PasswordVisibilityToggleListener implements View.OnClickListener {
    final RegisterActivity activity;

    PasswordVisibilityToggleListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The flag holds the current state and is read before it is flipped; true means the text
        // is shown, so this click masks it.
        if (activity.passwordVisible) {
            activity.passwordToggle.setBackgroundResource(R.mipmap.pwd_close);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.passwordVisible = false;
        } else {
            activity.passwordToggle.setBackgroundResource(R.mipmap.pwd_show);
            activity.passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.passwordVisible = true;
        }
    }
}
