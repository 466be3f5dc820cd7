/*
 * Shows one tab's pageable order list, with pull-down refresh and pull-up paging. The tab position
 * from the arguments is sent with the current user id and the page number to
 * MobileApi.getOrderList. OrderListResponseListener and OrderListErrorListener write back into the
 * package-visible adapter, items and noMoreData fields and the views. page is set to 1 in
 * onViewCreated and is then changed by OrderRefreshListener before each loadData call.
 */
package com.sydarel.chinesebon_teacher.order;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.order.bean.OrderListItem;
import com.sydarel.chinesebon_teacher.widget.GridDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import java.util.List;

public class OrderManagerItemFragment extends Fragment {
    /**
     * The position is the tab index, which loadData reads back from the arguments.
     */
    public static OrderManagerItemFragment newInstance(int position) {
        OrderManagerItemFragment fragment = new OrderManagerItemFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        // pass the position on as the fragment's arguments
        fragment.setArguments(args);
        return fragment;
    }

    PullToRefreshRecyclerView pullToRefreshView;
    RecyclerView recyclerView;
    private FrameLayout loadingView;
    OrderListAdapter adapter;

    /**
     * Set by the response listener when a page comes back with fewer than 20 orders; pull-up then
     * stops requesting.
     */
    boolean noMoreData;

    private int position;
    List<OrderListItem> items;

    /**
     * The 1-based page number for the next request.
     */
    int page;

    /**
     * A single runnable, reused for every stop request.
     */
    Runnable stopRefreshRunnable = new StopRefreshRunnable(this);

    final void stopRefreshing() {
        // Posting runs onRefreshComplete later on the view's message queue rather than inside the
        // caller.
        pullToRefreshView.post(stopRefreshRunnable);
    }

    final void loadData() {
        // A missing argument gives -1, which skips the request, closes the refresh indicator and
        // shows the loading view.
        position = getArguments().getInt("position", -1);
        if (position < 0) {
            stopRefreshing();
            setLoadingVisible(true);
        } else {
            // Requires ChineseBon.currentUser to be set. The user id is sent as a string, along
            // with the tab position and the page number.
            MobileApi.getOrderList(new OrderListResponseListener(this), new OrderListErrorListener(this), ChineseBon.currentUser.getUserId() + "", position, page);
        }
    }

    void setLoadingVisible(boolean loadingVisible) {
        // The loading view and the list are always shown one at a time.
        loadingView.setVisibility(loadingVisible ? View.VISIBLE : View.GONE);
        pullToRefreshView.setVisibility(loadingVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_order_manager_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        loadingView = (FrameLayout) view.findViewById(R.id.order_loading);
        // Stays hidden until a load fails or the first page comes back empty.
        loadingView.setVisibility(View.GONE);

        pullToRefreshView = (PullToRefreshRecyclerView) view.findViewById(R.id.order_manager_list);
        recyclerView = pullToRefreshView.getRefreshableView();
        // getContext() supplies the host context
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        int space = getResources().getDimensionPixelOffset(R.dimen.distance_5);
        recyclerView.addItemDecoration(new GridDecoration(space));

        // BOTH enables pull-down refresh and pull-up for the next page; OrderRefreshListener
        // handles both.
        pullToRefreshView.setMode(PullToRefreshBase.Mode.BOTH);
        pullToRefreshView.setOnRefreshListener(new OrderRefreshListener(this));
        // Shows the refresh indicator for the first load. page must be 1 before loadData reads it.
        pullToRefreshView.setRefreshing();
        page = 1;
        loadData();
    }
}
