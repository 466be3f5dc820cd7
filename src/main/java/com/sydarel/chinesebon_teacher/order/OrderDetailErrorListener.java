/*
 * Handles a failed order detail request by ending the loading state and showing the load-failure
 * toast. orderDetail stays null, so the detail click handlers keep doing nothing.
 */
package com.sydarel.chinesebon_teacher.order;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.R;

class OrderDetailErrorListener implements Response.ErrorListener {
    final OrderDetailActivity activity;

    OrderDetailErrorListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        activity.showLoading(false);
        Toast.makeText(activity, R.string.hint_load_fail, Toast.LENGTH_SHORT).show();
    }
}
