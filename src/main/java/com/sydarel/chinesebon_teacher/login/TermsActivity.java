/*
 * onCreate looks up the WebView and then asks MobileApi.getUseClause for the page address, passing
 * listeners that hold this activity. The request runs again every time the activity is created.
 */
package com.sydarel.chinesebon_teacher.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 * Shows the terms of use page whose address the server gives.
 */
public class TermsActivity extends RightOutBaseAppCompatActivity {

    WebView webView;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TermsActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // webView is assigned before the request starts, so it is already set when either listener
        // runs.
        webView = (WebView) findViewById(R.id.terms_wv);
        MobileApi.getUseClause(new TermsUrlResponseListener(this), new TermsErrorListener(this));
    }
}
