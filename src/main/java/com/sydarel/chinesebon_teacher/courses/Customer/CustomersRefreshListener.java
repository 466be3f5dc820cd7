/*
 * Pull-from-end handler for the buyer list. Once the last page has arrived it shows a short toast
 * and ends the spinner; otherwise it asks the fragment for the next page.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

class CustomersRefreshListener implements PullToRefreshBase.OnRefreshListener<RecyclerView> {
    final CustomersFragment fragment;

    CustomersRefreshListener(final CustomersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(final PullToRefreshBase<RecyclerView> refreshView) {
        if(fragment.lastPage) {
            Toast.makeText(fragment.getActivity(), "\u6ca1\u6709\u66f4\u591a\u6570\u636e", Toast.LENGTH_SHORT).show();
            fragment.stopRefreshing();
        } else {
            // Raised before the load so the request carries the new number; the error listener
            // lowers it on failure.
            fragment.page++;
            fragment.loadBuyers();
        }
    }
}
