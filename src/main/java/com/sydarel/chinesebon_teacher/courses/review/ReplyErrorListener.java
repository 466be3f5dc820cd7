/*
 * Reports a failed reply request: it dismisses the reply dialog, then toasts the Volley error
 * message in the activity reached through the submit listener and its dialog listener.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ReplyErrorListener implements Response.ErrorListener {
    final ReplySubmitClickListener parent;

    ReplyErrorListener(ReplySubmitClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        parent.dialog.dismiss();
        Toast.makeText(this.parent.parent.adapter.activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
