/*
 * Volley error callback for a buyer page request. It ends the refresh spinner, shows the empty
 * view when there is no adapter yet or the first page failed, and rolls the page number back.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class CustomersErrorListener implements Response.ErrorListener {
    final CustomersFragment fragment;

    CustomersErrorListener(final CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(final VolleyError error) {
        fragment.stopRefreshing();
        fragment.setEmptyVisible(fragment.adapter == null || fragment.page <= 1);
        // The failed page is asked for again on the next pull.
        if(fragment.page > 1) {
            fragment.page--;
        }
    }
}
