/*
 * Error callback for an education screen request that ignores the failure, leaving whatever the
 * screen already shows.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduErrorListener implements Response.ErrorListener {
    final ConfirmEduAct activity;

    EduErrorListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        //do nothing

    }
}
