/*
 * Opens the order detail screen for one order list item, passing along its order id and status.
 */
package com.sydarel.chinesebon_teacher.order;

import android.app.Activity;
import android.view.View;

import com.sydarel.chinesebon_teacher.order.bean.OrderListItem;

class OrderItemClickListener implements View.OnClickListener {
    final OrderListAdapter adapter;
    final OrderListItem item;

    OrderItemClickListener(OrderListAdapter adapter, OrderListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the adapter's context to be an Activity; the fragment builds the
        // adapter with getActivity().
        OrderDetailActivity.start((Activity) adapter.context,
                item.getOrderId(), item.getStatus());
    }
}
