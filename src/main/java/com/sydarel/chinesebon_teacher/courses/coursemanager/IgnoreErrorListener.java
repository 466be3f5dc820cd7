/*
 * Receives a failed shelve request and does nothing, so the list stays as it was and no notice
 * appears.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class IgnoreErrorListener implements Response.ErrorListener {

    final ShelveClickListener listener;

    IgnoreErrorListener(ShelveClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
    }
}
