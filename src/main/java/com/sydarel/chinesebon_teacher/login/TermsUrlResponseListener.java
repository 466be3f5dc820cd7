/*
 * Loads the terms page URL returned by the server into the activity's web view, then installs
 * TermsWebViewClient so that later links open inside that view.
 */
package com.sydarel.chinesebon_teacher.login;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.user.bean.UrlBean;

class TermsUrlResponseListener implements Response.Listener<UrlBean> {
    final TermsActivity activity;

    TermsUrlResponseListener(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(UrlBean bean) {
        if (bean != null) {
            String url = bean.getUrl();
            activity.webView.loadUrl(url);
            activity.webView.setWebViewClient(new TermsWebViewClient(this));
        }

    }
}
