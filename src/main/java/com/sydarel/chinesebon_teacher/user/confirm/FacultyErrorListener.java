/*
 * Volley error listener that shows the error's message as a short toast on ConfirmFacultyAct and
 * changes nothing else on the screen.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class FacultyErrorListener implements Response.ErrorListener {
    final ConfirmFacultyAct activity;

    FacultyErrorListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
