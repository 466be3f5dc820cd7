/*
 * Lets the signed-in user see whether their email is verified and ask the server to send a
 * verification mail. onCreate calls initViews before refreshView, because refreshView writes into
 * the views that initViews looks up. refreshView also copies the user id and email from
 * ChineseBon.currentUser into fields that sendVerificationEmail and
 * CertificationEmailResponseListener read later. A tap on the send button runs
 * sendVerificationEmail through CertificationEmailClickListener.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

public class CertificationEmailAct extends RightOutBaseAppCompatActivity {

	String email;
	String userId;
	
	LinearLayout verifiedLayout;
	LinearLayout unverifiedLayout;
	Button sendButton;
	TextView emailHint;
	TextView emailLabel;
	TextView emailView;
	
	public static void start(Activity activity){
		activity.startActivity(new Intent(activity, CertificationEmailAct.class));
		ChineseBon.enterBackward(activity);
	}
	
	/**
	 * Reads ChineseBon.currentUser, so a user must be set; a state of 1 shows verifiedLayout and
	 * hides unverifiedLayout, and any other value does the reverse.
	 */
	public void refreshView() {
		// Concatenation turns the id into the text form that sendVerificationEmail passes to the
		// server.
		userId = ChineseBon.currentUser.getUserId() + "";
		email = ChineseBon.currentUser.getEmail();
		emailLabel.setText(email);
		emailView.setText(email);
		if (ChineseBon.currentUser.getState() == 1) {
			verifiedLayout.setVisibility(View.VISIBLE);
			unverifiedLayout.setVisibility(View.GONE);
		} else {
			verifiedLayout.setVisibility(View.GONE);
			unverifiedLayout.setVisibility(View.VISIBLE);
		}
	}
	
	public void initViews() {
		emailLabel = (TextView)findViewById(R.id.send_email_address_hint_textview);
		emailView = (TextView)findViewById(R.id.getting_email_address_tv);
		verifiedLayout = (LinearLayout)findViewById(R.id.send_email_finish_show);
		sendButton = (Button)findViewById(R.id.send_email_button);
		sendButton.setTextColor(Color.WHITE);
		unverifiedLayout = (LinearLayout)findViewById(R.id.send_email_layout);
		emailHint = (TextView)findViewById(R.id.send_email_address_hint_textview);
		sendButton.setOnClickListener(new CertificationEmailClickListener(this));
		if (ChineseBon.currentUser != null) {
		}
	}

	public void sendVerificationEmail() {
		// userId is only set by refreshView; if it is still empty, an error toast shows and no
		// request is sent.
		if(TextUtils.isEmpty(userId)){
			Toast.makeText(CertificationEmailAct.this, "Error!please try again.", Toast.LENGTH_SHORT).show();
		}else{
			MobileApi.sendVerifyEmail(new CertificationEmailResponseListener(this), new CertificationEmailErrorListener(this), userId);
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.certification_email);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        initViews();
        refreshView();
	}

}
