/*
 * Closes the delete confirmation dialog when the delete request fails, leaving the course list
 * unchanged and showing no message.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class DeleteErrorListener implements Response.ErrorListener {

    final ConfirmDeleteClickListener owner;

    DeleteErrorListener(ConfirmDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        owner.dialog.dismiss();
    }
}
