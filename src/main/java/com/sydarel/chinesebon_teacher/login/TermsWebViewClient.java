/*
 * Keeps navigation inside the terms web view: every link is loaded in the same view, and returning
 * true stops an external browser from opening.
 */
package com.sydarel.chinesebon_teacher.login;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class TermsWebViewClient extends WebViewClient {
    final TermsUrlResponseListener responseListener;

    TermsWebViewClient(TermsUrlResponseListener responseListener) {
        this.responseListener = responseListener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
