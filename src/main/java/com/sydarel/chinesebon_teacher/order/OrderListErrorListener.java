/*
 * On a failed order list request, ends the pull-to-refresh animation and shows the fragment's
 * loading view in place of the list.
 */
package com.sydarel.chinesebon_teacher.order;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OrderListErrorListener implements Response.ErrorListener {
    final OrderManagerItemFragment fragment;

    OrderListErrorListener(OrderManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        fragment.stopRefreshing();
        fragment.setLoadingVisible(true);
    }
}
