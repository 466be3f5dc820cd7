/*
 * Error callback for the education screen that shows the Volley error's message as a short toast
 * and changes nothing else.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EduToastErrorListener implements Response.ErrorListener
{
    final ConfirmEduAct activity;

    EduToastErrorListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        Toast.makeText(activity, volleyError.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
