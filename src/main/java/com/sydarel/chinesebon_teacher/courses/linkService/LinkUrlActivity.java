/*
 * Web page viewer: open() passes a URL and a toolbar title as extras, and onCreate sets up the
 * toolbar and the WebView before loadLink reads the URL and loads it. Because a plain
 * WebViewClient is set, links followed inside the page load in this WebView rather than in an
 * external browser.
 */
package com.sydarel.chinesebon_teacher.courses.linkService;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public class LinkUrlActivity extends RightOutBaseAppCompatActivity {

    private WebView webView;


    public static void open(Activity activity, String linkUrl, String title) {
        Intent intent = new Intent(activity, LinkUrlActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    /**
     * A missing or empty link loads nothing and the page stays blank.
     */
    private void loadLink() {
        String linkUrl = getIntent().getStringExtra("linkUrl");
        ChineseBon.printDebug("linkUrl:" + linkUrl);
        if (!TextUtils.isEmpty(linkUrl)) {
            if (!linkUrl.startsWith("http")) {
                linkUrl = "http://" + linkUrl;
            }
            webView.loadUrl(linkUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_url);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only because the toolbar was just made the support action bar; the title is null
        // when the extra is absent.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        webView = (WebView) findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // A wide viewport together with overview mode lays pages out at their declared width and
        // zooms out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Loading comes last so JavaScript and the clients are in place before the first request.
        loadLink();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Analytics session tracking is paired between onPause and onResume.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

}
