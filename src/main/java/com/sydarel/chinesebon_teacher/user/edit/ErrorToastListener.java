/*
 * Volley error listener for EditInfoAct that shows the error's message in a short toast, using the
 * activity as the toast context.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorToastListener implements Response.ErrorListener {

    final EditInfoAct activity;

    ErrorToastListener(EditInfoAct activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(activity, error.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
