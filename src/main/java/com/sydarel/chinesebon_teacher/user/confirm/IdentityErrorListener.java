/*
 * Error callback for the identity audit query made by loadAuditInfo. It toasts the Volley error
 * message and leaves the form as it is, still editable.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IdentityErrorListener implements Response.ErrorListener {
    final ConfirmIdentityAct activity;

    IdentityErrorListener(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
