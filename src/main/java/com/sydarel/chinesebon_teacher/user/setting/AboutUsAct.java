/*
 * Shows an about-us page in a WebView whose address is fetched from the server. onCreate sets up
 * the toolbar and the web view, then fetchUrl asks MobileApi.getAboutUs for the address.
 * AboutUsUrlListener later loads that address into the webView field, so the field must be
 * assigned before the request is sent.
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

public class AboutUsAct extends RightOutBaseAppCompatActivity{
	
	WebView webView;
	
	/**
	 * Opens this screen from the given activity, then calls ChineseBon.enterBackward on that
	 * caller.
	 */
	public static void start(Activity activity) {
		activity.startActivity(new Intent(activity, AboutUsAct.class));
		ChineseBon.enterBackward(activity);
	}
	
	public void fetchUrl() {
		MobileApi.getAboutUs(new AboutUsUrlListener(this), new AboutUsErrorListener(this));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_info);
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
        webView = (WebView)findViewById(R.id.about_info_webview);
        
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setUseWideViewPort(true); 
        fetchUrl();
	}

}
