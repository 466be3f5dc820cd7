/*
 * Volley error listener for EditCommonInfoAct requests that prints the error message to standard
 * output and changes nothing on screen.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ErrorLogListener implements Response.ErrorListener {
    final EditCommonInfoAct activity;

    ErrorLogListener(EditCommonInfoAct activity){
        this.activity = activity;
    }
    @Override
    public void onErrorResponse(VolleyError error) {
        System.out.println("volleyError:"+error.getMessage());
    }
}
