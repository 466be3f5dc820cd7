/*
 * Keeps about-us navigation in place: each requested link is loaded into the same view, and
 * returning true stops the system from handling it.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AboutUsWebViewClient extends WebViewClient {
	
	final AboutUsUrlListener listener;
	
	AboutUsWebViewClient(AboutUsUrlListener listener) {
		this.listener = listener;
	}
	@Override 
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
       view.loadUrl(url);
       return true;
   }
}
