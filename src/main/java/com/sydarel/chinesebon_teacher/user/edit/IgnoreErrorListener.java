/*
 * Volley error listener with an empty handler: a failed request leaves EditCommonInfoAct as it was
 * and shows no message.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {
    final EditCommonInfoAct activity;

    IgnoreErrorListener(EditCommonInfoAct activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
