/*
 * Email sign-in trims the address, requires both fields, hashes the password and calls
 * MobileApi.login with this activity as both callbacks. A null User is shown as a wrong password
 * and a Volley error as a network toast. Third-party sign-in sets a ThirdPartyLoginListener on the
 * chosen platform and authorizes it, reporting through handler. storeUser, enterHome and
 * passwordLengthAccepted are static so BindEmailActivity and RegisterActivity reuse them, and
 * every successful sign-in ends the same way: store the user, enter home, finish.
 */
package com.sydarel.chinesebon_teacher.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.home.HomeActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;

/**
 * Email sign-in, plus third-party sign-in through two ShareSDK platforms. The message codes are
 * what LoginResultHandler switches on: LOGIN_SUCCESS signed in, BIND_EMAIL the e-mail must be
 * bound, LOGIN_FAILED failed, LOGIN_CANCELLED cancelled.
 */
public class LoginActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener,
        Response.Listener<User>, Response.ErrorListener {

    static final int LOGIN_SUCCESS = 1;
    static final int BIND_EMAIL = 2;
    static final int LOGIN_FAILED = 3;
    static final int LOGIN_CANCELLED = 4;

    /**
     * showProgress swaps these two, so the form and the spinner are never visible together.
     */
    View formView;
    View progressView;
    EditText emailEditText;
    EditText passwordEditText;
    /**
     * Kept from the click until onResponse stores them. From the hashing step on, password holds
     * the hash.
     */
    String email;
    String password;

    /** platforms[0] is login type "0", the one that sends a unionid; platforms[1] is "1". */
    Platform[] platforms;
    /**
     * The handler is built with the activity when the activity is constructed, so it exists before
     * any platform is authorized.
     */
    LoginResultHandler handler = new LoginResultHandler(this);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        formView = findViewById(R.id.login_form);
        progressView = findViewById(R.id.login_progress);
        emailEditText = (EditText) findViewById(R.id.login_email);
        passwordEditText = (EditText) findViewById(R.id.login_password);
        findViewById(R.id.login_sign_in_button).setOnClickListener(this);
        findViewById(R.id.login_to_register).setOnClickListener(new RegisterLinkClickListener(this));
        findViewById(R.id.login_forgot_password_tv).setOnClickListener(new ResetPasswordClickListener(this));
        findViewById(R.id.login_wechat_button).setOnClickListener(new WechatLoginClickListener(this));
        findViewById(R.id.login_qq_button).setOnClickListener(new QqLoginClickListener(this));
        platforms = new Platform[]{ShareSDK.getPlatform("Wechat"), ShareSDK.getPlatform("QQ")};
    }

    void authorizePlatform(Platform platform) {
        // Compared by reference. Any platform other than platforms[0] gets type "1".
        String loginType = platform == platforms[0] ? "0" : "1";
        // A new listener is set on every authorize, carrying the current handler and the login
        // type.
        platform.setPlatformActionListener(new ThirdPartyLoginListener(handler, loginType));
        platform.authorize();
    }

    @Override
    public void onClick(View v) {
        email = emailEditText.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces are part of what gets hashed.
        password = passwordEditText.getText().toString();
        if (TextUtils.isEmpty(email)) {
            emailEditText.setError(getString(R.string.login_error_empty_field));
            emailEditText.requestFocus();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            passwordEditText.setError(getString(R.string.login_error_empty_field));
            passwordEditText.requestFocus();
            return;
        }
        // the password is sent and stored hashed, as SplashActivity and ChangePwdAct expect
        password = Md5Utils.md5(password);
        showProgress(true);
        MobileApi.login(this, this, email, password);
    }

    @Override
    public void onResponse(User user) {
        // The server returned no user, so the form comes back and the error is shown on the
        // password field.
        if (user == null) {
            showProgress(false);
            passwordEditText.setError(getString(R.string.login_error_password_error));
            passwordEditText.requestFocus();
            return;
        }
        // The user is stored before home opens, so ChineseBon.currentUser and the saved
        // credentials are already in place there.
        storeUser(user, email, password);
        onLoginSuccess(user);
        // Finishing removes the login screen, so leaving home does not return to it.
        finish();
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        showProgress(false);
        Toast.makeText(this, R.string.network_issue, Toast.LENGTH_SHORT).show();
    }

    void onLoginSuccess(User user) {
        enterHome(this, user);
    }

    /** Signs in to chat as SplashActivity does and opens the home screen. */
    static void enterHome(Activity activity, User user) {
        // The numeric id becomes a string by concatenation. The chat password is the one in the
        // User the server returned, and no callback is passed.
        ChatManager.getInstance().login(user.getUserId() + "", user.getPassword(), null);
        HomeActivity.start(activity);
    }

    /** A new password has 6 to 18 characters; otherwise the input shows which bound it missed. */
    static boolean passwordLengthAccepted(EditText input, String password) {
        // The bounds are inclusive. A length of 5 shows the length error, 19 shows the other
        // error, and 6 or 18 pass.
        if (password.length() < 6 || password.length() > 18) {
            input.setError(input.getContext().getString(password.length() < 6
                    ? R.string.register_error_length_error : R.string.register_error_pwd_error));
            input.requestFocus();
            return false;
        }
        return true;
    }

    /** Keeps the signed-in user and the credentials SplashActivity signs in with next time. */
    static void storeUser(User user, String email, String password) {
        ChineseBon.currentUser = user;
        AppPreferences.setEmail(email);
        AppPreferences.setPassword(password);
        AppPreferences.setUserId(user.getUserId() + "");
    }

    void showProgress(boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility changes at once; the alpha animation and its listener run on top of that
        // change.
        formView.setVisibility(show ? View.GONE : View.VISIBLE);
        formView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1)
                .setListener(new LoginPanelHideListener(this, show));
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
                .setListener(new LoginPanelShowListener(this, show));
    }
}
