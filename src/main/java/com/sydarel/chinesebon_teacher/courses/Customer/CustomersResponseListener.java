/*
 * Parses a buyer page from the server's JSON and applies it to the fragment. A first page, or any
 * page while no adapter exists, replaces the list with a new adapter. Later pages are appended to
 * the existing adapter. In both cases lastPage is set when the page does not hold exactly 20
 * items.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import com.android.volley.Response;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.sydarel.chinesebon_teacher.courses.bean.CourseBuyerItem;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

import java.util.List;

class CustomersResponseListener implements Response.Listener<String> {
    final CustomersFragment fragment;

    CustomersResponseListener(final CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(final String response) {
        // The spinner stops before parsing, so it also ends when the body is null or cannot be
        // parsed.
        fragment.stopRefreshing();
        if(response != null) {
            Gson gson = new Gson();
            ListResponse<CourseBuyerItem> listResponse = null;
            try {
                // getType yields the full generic type ListResponse<CourseBuyerItem> for Gson.
                listResponse = gson.fromJson(response, new CustomerListTypeToken(this).getType());
            } catch (JsonSyntaxException e) {
                // A body that is not JSON, such as an error page, counts as unparsable below.
                e.printStackTrace();
            }

            if(listResponse == null) {
                // An unparsable first page shows the empty view; on later pages the rows already
                // shown stay in place.
                if(fragment.adapter == null || fragment.page == 1) {
                    fragment.setEmptyVisible(true);
                }
            } else {
                fragment.setEmptyVisible(false);

                if(fragment.adapter == null || fragment.page == 1) {
                    fragment.buyers = listResponse.getData();
                    if(fragment.buyers != null && fragment.buyers.size() > 0 ) {
                        fragment.setEmptyVisible(false);

                        fragment.adapter = new CustomerAdapter(fragment.getActivity(), fragment.buyers);
                        fragment.recyclerView.setAdapter(fragment.adapter);
                        // 20 items leave paging open, while for example 7 items mark the end.
                        fragment.lastPage = fragment.buyers.size() != 20;
                    } else {
                        fragment.setEmptyVisible(true);
                    }
                } else {
                    //更多数据
                    final List<CourseBuyerItem> buyers = listResponse.getData();
                    if(buyers != null && buyers.size() > 0) {
                        fragment.adapter.addBuyers(buyers);
                        // addBuyers does not notify, so the whole list is refreshed here.
                        fragment.adapter.notifyDataSetChanged();
                        fragment.lastPage = buyers.size() != 20;
                    }
                }
            }
        }
    }
}
