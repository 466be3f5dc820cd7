/*
 * Volley error listener for requests whose failures need no reaction: onErrorResponse does
 * nothing.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FacultyNoopErrorListener implements Response.ErrorListener {
    final ConfirmFacultyAct activity;

    FacultyNoopErrorListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
    }
}
