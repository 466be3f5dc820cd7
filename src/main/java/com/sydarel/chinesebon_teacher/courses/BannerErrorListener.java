/*
 * Logs a failed banner request through ChineseBon.printDebug and leaves the empty carousel that
 * initBanner installed on screen.
 */
package com.sydarel.chinesebon_teacher.courses;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.ChineseBon;

class BannerErrorListener implements Response.ErrorListener {
    final HomeCoursesFragment fragment;

    BannerErrorListener (HomeCoursesFragment fragment) {this.fragment = fragment;}


    @Override
    public void onErrorResponse(VolleyError error) {
        ChineseBon.printDebug(error.toString());
    }
}
