/*
 * Ignores failed auth-info requests, leaving the auth prompt and the current user's flags exactly
 * as they were.
 */
package com.sydarel.chinesebon_teacher.courses;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class SilentErrorListener implements Response.ErrorListener {
    final HomeCoursesFragment fragment;
    SilentErrorListener (HomeCoursesFragment fragment) {this.fragment = fragment;}

    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
