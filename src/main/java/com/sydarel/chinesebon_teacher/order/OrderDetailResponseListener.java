/*
 * Receives the parsed order detail and ends the loading state. It then binds the detail into the
 * activity, or shows the load-failure toast if the response is null.
 */
package com.sydarel.chinesebon_teacher.order;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.order.bean.OrderDetail;

class OrderDetailResponseListener implements Response.Listener<OrderDetail> {
    final OrderDetailActivity activity;

    OrderDetailResponseListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(OrderDetail response) {
        // Loading is ended before the null check, so both branches leave the content showing.
        activity.showLoading(false);
        if (response == null) {
            Toast.makeText(activity, R.string.hint_load_fail, Toast.LENGTH_SHORT).show();
        } else {
            // Must be stored first, because bindOrderDetail reads the field rather than taking a
            // parameter.
            activity.orderDetail = response;
            activity.bindOrderDetail();
        }
    }
}
