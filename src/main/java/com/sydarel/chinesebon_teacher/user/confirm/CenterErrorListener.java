/*
 * Error callback for the confirm center's network requests that ignores the error, so the screen
 * keeps whatever it already shows.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CenterErrorListener implements Response.ErrorListener {
    final ConfirmCenterAct activity;

    CenterErrorListener(ConfirmCenterAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //do nothing
    }
}
