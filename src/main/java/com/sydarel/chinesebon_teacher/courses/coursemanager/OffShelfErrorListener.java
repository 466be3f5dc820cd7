/*
 * On a network error of the off-shelf request, only closes the dialog. No message is shown, and
 * the list is left as it is.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OffShelfErrorListener implements Response.ErrorListener {
    final OffShelfConfirmListener listener;

    OffShelfErrorListener(OffShelfConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        listener.dialog.dismiss();
    }
}
