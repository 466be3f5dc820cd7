/*
 * Applies one page of the order list response to its fragment. The first page, or any response
 * arriving while no adapter exists yet, replaces the adapter; later pages are appended to it.
 */
package com.sydarel.chinesebon_teacher.order;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.order.bean.OrderListResponse;

class OrderListResponseListener implements Response.Listener<OrderListResponse> {
    final OrderManagerItemFragment fragment;

    OrderListResponseListener(OrderManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(OrderListResponse response) {
        // Refreshing ends on every response. A code other than SUCCESS changes nothing else.
        fragment.stopRefreshing();
        if ("SUCCESS".equals(response.getCode())) {
            fragment.items = response.getData();
            // An empty first page shows the loading view instead of the list.
            if (fragment.adapter == null || fragment.page == 1) {
                if (fragment.items != null && fragment.items.size() > 0) {
                    fragment.setLoadingVisible(false);
                    fragment.adapter = new OrderListAdapter(fragment.getActivity(), fragment.items);
                    fragment.recyclerView.setAdapter(fragment.adapter);
                    // A page shorter than 20 orders is taken as the last one: 20 items keeps
                    // paging on, while 7 stops it.
                    fragment.noMoreData = fragment.items.size() < 20;
                } else {
                    fragment.setLoadingVisible(true);
                }
            } else {
                if (fragment.items != null && fragment.items.size() > 0) {
                    fragment.adapter.addItems(fragment.items);
                    fragment.adapter.notifyDataSetChanged();
                }
                // For later pages, a null or short page ends paging.
                fragment.noMoreData = fragment.items == null || fragment.items.size() < 20;
            }
        }
    }
}
