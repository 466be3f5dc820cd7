/*
 * onClick either opens the terms screen or validates the form. The first empty field gets the
 * error, then the password must have 6 to 18 characters. The password is hashed before
 * MobileApi.register, and showProgress swaps the form for a spinner until a failure brings the
 * form back. A returned User is stored and enters home through LoginActivity's static helpers, as
 * on the login screen, and then this screen finishes.
 */
package com.sydarel.chinesebon_teacher.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 * Creates an account with nickname, email and password and signs it in. LoginActivity finished
 * when this opened, so leaving without registering goes back to it.
 */
public class RegisterActivity extends BackToLoginActivity implements View.OnClickListener,
        Response.Listener<User>, Response.ErrorListener {

    View formView;
    View progressView;
    EditText nicknameEditText;
    EditText emailEditText;
    EditText passwordEditText;
    View passwordToggle;
    boolean passwordVisible;
    /**
     * Kept for onResponse. password holds the hash once the request is sent.
     */
    String email;
    String password;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        formView = findViewById(R.id.register_form);
        progressView = findViewById(R.id.register_progress);
        nicknameEditText = (EditText) findViewById(R.id.register_nick_name);
        emailEditText = (EditText) findViewById(R.id.register_email);
        passwordEditText = (EditText) findViewById(R.id.register_password);
        passwordToggle = findViewById(R.id.pwd_show_close);
        passwordToggle.setOnClickListener(new PasswordVisibilityToggleListener(this));
        findViewById(R.id.register_sign_up_button).setOnClickListener(this);
        // The sign-up button and the terms link share this listener, and onClick tells them apart
        // by view id.
        findViewById(R.id.register_terms_tx).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The terms link is handled first, so tapping it never validates or submits the form.
        if (v.getId() == R.id.register_terms_tx) {
            TermsActivity.start(this);
            return;
        }
        String nickname = nicknameEditText.getText().toString().trim();
        email = emailEditText.getText().toString().trim();
        password = passwordEditText.getText().toString();
        // The fields are checked in the order nickname, email, password. With the nickname filled
        // and both others empty, only the email field gets the error.
        EditText empty = TextUtils.isEmpty(nickname) ? nicknameEditText
                : TextUtils.isEmpty(email) ? emailEditText
                : TextUtils.isEmpty(password) ? passwordEditText : null;
        if (empty != null) {
            empty.setError(getString(R.string.login_error_empty_field));
            empty.requestFocus();
            return;
        }
        // The length is checked on the typed text before hashing, and the error lands on the
        // password field.
        if (!LoginActivity.passwordLengthAccepted(passwordEditText, password)) {
            return;
        }
        password = Md5Utils.md5(password);
        showProgress(true);
        MobileApi.register(this, this, nickname, email, password);
    }

    @Override
    public void onResponse(User user) {
        if (user == null) {
            // The form is restored so the user can correct it and try again.
            showProgress(false);
            Toast.makeText(this, R.string.register_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // The hashed password is what storeUser saves.
        LoginActivity.storeUser(user, email, password);
        LoginActivity.enterHome(this, user);
        finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showProgress(false);
        Toast.makeText(this, R.string.network_issue, Toast.LENGTH_SHORT).show();
    }

    void showProgress(boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The form is hidden or shown at once, and the fade animates on top of that change.
        formView.setVisibility(show ? View.GONE : View.VISIBLE);
        formView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1)
                .setListener(new RegisterPanelHideListener(this, show));
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
                .setListener(new RegisterPanelShowListener(this, show));
    }
}
