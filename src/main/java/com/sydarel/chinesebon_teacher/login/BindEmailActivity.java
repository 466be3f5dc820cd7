/*
 * onClick checks that the trimmed email is not empty and that the password length is accepted. It
 * then hashes the password, disables the submit button and sends the bind request for the stored
 * user id, with this activity as both Volley callbacks. Both callbacks enable the button again. A
 * null User is a failed bind. Any other User is stored with the email and the hashed password,
 * enters home through LoginActivity's static helpers, and then this screen finishes.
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
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 * Binds an email and password to the third-party account whose user id LoginUserResponseListener
 * stored, then signs in with them. LoginActivity finished when this opened, so leaving goes back
 * to it.
 */
public class BindEmailActivity extends BackToLoginActivity implements View.OnClickListener,
        Response.Listener<User>, Response.ErrorListener {

    EditText emailEditText;
    EditText passwordEditText;
    View submitButton;
    /**
     * Both are kept from the click for onResponse. After onClick, password holds the hash, not the
     * typed text.
     */
    String email;
    String password;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BindEmailActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        emailEditText = (EditText) findViewById(R.id.bind_email_email);
        passwordEditText = (EditText) findViewById(R.id.bind_email_password);
        submitButton = findViewById(R.id.bind_email_submit_button);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the email is trimmed, so spaces typed in the password count toward its length.
        email = emailEditText.getText().toString().trim();
        password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.login_error_empty_field));
            emailEditText.requestFocus();
            return;
        }
        // The check runs on the typed text, before hashing. The helper sets the error on the
        // password field and moves focus there.
        if (!LoginActivity.passwordLengthAccepted(passwordEditText, password)) {
            return;
        }
        password = Md5Utils.md5(password);
        // The button stays disabled until a callback arrives, so one tap sends one bind request.
        submitButton.setEnabled(false);
        MobileApi.bindEmail(this, this, AppPreferences.getUserId(), email, password);
    }

    @Override
    public void onResponse(User user) {
        submitButton.setEnabled(true);
        if (user == null) {
            Toast.makeText(this, R.string.bind_email_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // password is the hash at this point, and that hash is what storeUser saves.
        LoginActivity.storeUser(user, email, password);
        LoginActivity.enterHome(this, user);
        finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        submitButton.setEnabled(true);
        Toast.makeText(this, R.string.network_issue, Toast.LENGTH_SHORT).show();
    }
}
