/*
 * Error callback for the terms URL request; it takes no action, so the web view stays unchanged.
 */
package com.sydarel.chinesebon_teacher.login;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class TermsErrorListener implements Response.ErrorListener {
    final TermsActivity activity;

    TermsErrorListener(TermsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
