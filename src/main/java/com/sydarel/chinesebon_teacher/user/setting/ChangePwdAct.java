/*
 * Lets the user change their password. loadUserData reads the stored hashed password and the user
 * id from AppPreferences, and must run before submit uses them. initViews hooks the submit button
 * to submit and the eye icon to PasswordVisibilityListener. submit checks both fields locally,
 * hashes them, compares the old hash with the stored one, and only then calls
 * MobileApi.changePassword. On success, ChangePwdResponseListener reads the hashed newPassword
 * field from this activity.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;

public class ChangePwdAct extends RightOutBaseAppCompatActivity{
	
    EditText oldPasswordEdit;
    EditText newPasswordEdit;
    String oldPassword;
    String newPassword;
    ImageView eyeIcon;
    Button submitButton;
    
    /**
     * Whether the new password is shown as plain text; PasswordVisibilityListener flips it, and
     * loadUserData resets it to false.
     */
    boolean passwordVisible;
    /**
     * Hashed password from AppPreferences, compared against the hash of the typed old password.
     */
    String savedPassword;
    String userId;
    
    public static void start(Activity activity) {
    	activity.startActivity(new Intent(activity, ChangePwdAct.class));
    	ChineseBon.enterBackward(activity);
    }
    
	public void loadUserData() {
		savedPassword = AppPreferences.getPassword();
		userId = AppPreferences.getUserId();
		passwordVisible = false;
	}
	
	public void initViews() {
		submitButton = (Button)findViewById(R.id.set_pwd_ok_button);
		submitButton.setTextColor(Color.WHITE);
		oldPasswordEdit = (EditText)findViewById(R.id.input_old_pwd);
		newPasswordEdit = (EditText)findViewById(R.id.input_new_pwd);
		submitButton.setOnClickListener(new ChangePwdClickListener(this));
		eyeIcon = (ImageView)findViewById(R.id.new_pwd_eye);
		eyeIcon.setOnClickListener(new PasswordVisibilityListener(this));
	}
	
	public void submit() {
		oldPassword = oldPasswordEdit.getText().toString();
        newPassword = newPasswordEdit.getText().toString();
        // If either value is missing from preferences, the change stops with a generic toast
        // before any field is checked.
        if (savedPassword == null || userId == null) {
        	Toast.makeText(ChangePwdAct.this, "未知异常，请重试！", Toast.LENGTH_SHORT).show();
        	return;
        }
        // Each field must be 6 to 18 characters long. For example, a 5-character old password
        // fails the minimum check and a 19-character one fails the maximum. The first failing
        // check sets the error message and the focus on its field.
        if (TextUtils.isEmpty(oldPassword)) {
			oldPasswordEdit.setError(getResources().getString(R.string.login_error_empty_field));
			oldPasswordEdit.requestFocus();
			return;
		}
        if (oldPassword.length() < 6) {
        	oldPasswordEdit.setError(getResources().getString(R.string.register_error_length_error));
        	oldPasswordEdit.requestFocus();
			return;
		}
        if (oldPassword.length() > 18) {
        	oldPasswordEdit.setError(getResources().getString(R.string.register_error_pwd_error));
        	oldPasswordEdit.requestFocus();
			return;
		}
        if (TextUtils.isEmpty(newPassword)) {
        	newPasswordEdit.setError(getResources().getString(R.string.login_error_empty_field));
        	newPasswordEdit.requestFocus();
			return;
		}
        if (newPassword.length() < 6) {
        	newPasswordEdit.setError(getResources().getString(R.string.register_error_length_error));
        	newPasswordEdit.requestFocus();
			return;
		}
        if (newPassword.length() > 18) {
        	newPasswordEdit.setError(getResources().getString(R.string.register_error_pwd_error));
        	newPasswordEdit.requestFocus();
			return;
		}
        // the stored password is kept hashed, so compare the hashed forms
        oldPassword = Md5Utils.md5(oldPassword);
        // From here both fields hold hashes, so newPassword is the value ChangePwdResponseListener
        // later saves to AppPreferences.
        newPassword = Md5Utils.md5(newPassword);
        // A mismatch is reported on the old-password field and no request is sent.
        if (!savedPassword.equals(oldPassword)) {
        	oldPasswordEdit.setError(getResources().getString(R.string.login_error_password_error));
        	oldPasswordEdit.requestFocus();
			return;
		}
        MobileApi.changePassword(new ChangePwdResponseListener(this), new ChangePwdErrorListener(this), userId, newPassword, newPassword, oldPassword);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_password);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        loadUserData();
        initViews();
	}

}
