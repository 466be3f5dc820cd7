/*
 * Shows a help page in a WebView whose address comes from MobileApi.getHelp. onCreate must assign
 * webView before fetchUrl, because UserHelpUrlListener loads the fetched address into that field.
 * The web view is looked up by the same id the about-us screen uses.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

public class UserHelpAct extends RightOutBaseAppCompatActivity{
	
	/**
	 * Opens this screen from the given activity, then calls ChineseBon.enterBackward on that
	 * caller.
	 */
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, UserHelpAct.class));
		ChineseBon.enterBackward(activity);
	}

	WebView webView;
	public void fetchUrl() {
		MobileApi.getHelp(new UserHelpUrlListener(this), new UserHelpErrorListener(this));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_help);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        webView = (WebView)findViewById(R.id.about_info_webview);
        fetchUrl();
	}

}
