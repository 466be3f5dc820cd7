package com.sydarel.chinesebon_teacher.login;

import android.text.InputType;
import android.view.View;

class PasswordVisibilityToggleListener implements View.OnClickListener {
    final RegisterActivity activity;

    PasswordVisibilityToggleListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.passwordVisible) {
            activity.passwordToggle.setBackgroundResource(2130903235);
            activity.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            activity.passwordVisible = false;
        } else {
            activity.passwordToggle.setBackgroundResource(2130903236);
            activity.passwordEditText.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            activity.passwordVisible = true;
        }
    }
}
