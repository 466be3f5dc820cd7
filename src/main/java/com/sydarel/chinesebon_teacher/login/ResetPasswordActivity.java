/*
 * onClick trims the typed address, rejects an empty one with an inline error, and passes the rest
 * to MobileApi.resetPassword. The response and error listeners each hold this activity, and
 * whatever the screen does with the reply is up to them. The screen makes no request until the
 * button is tapped.
 */
package com.sydarel.chinesebon_teacher.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 * Asks the server to mail a password reset link to the given address.
 */
public class ResetPasswordActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener {

    EditText emailEditText;
    View submitButton;
    /**
     * Holds the last trimmed address that passed the empty check.
     */
    String email;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ResetPasswordActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        emailEditText = (EditText) findViewById(R.id.forgot_password_email);
        submitButton = findViewById(R.id.reset_password_send_button);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        email = emailEditText.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.login_error_empty_field));
            emailEditText.requestFocus();
            return;
        }
        // A new listener pair is made on every tap. The button is not disabled, so each tap sends
        // its own request.
        MobileApi.resetPassword(new ResetPasswordResponseListener(this),
                new ResetPasswordErrorListener(this), email);
    }
}
