/*
 * Fragment that lists the buyers of one course product in a pull-to-refresh list, where pulling
 * from the end loads the next page. newInstance stores the teacher and product ids in the
 * arguments; onViewCreated reads them, sets up the list and requests page 1. The listener objects
 * share the fragment's package-visible state: the refresh listener raises page and calls
 * loadBuyers, the response listener builds or extends the adapter and sets lastPage, and the error
 * listener steps page back. Each callback ends the spinner through stopRefreshing.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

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
import com.sydarel.chinesebon_teacher.courses.bean.CourseBuyerItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.widget.GridMinDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import java.util.List;

/**
 * 课程客户Fragment
 */
public class CustomersFragment extends Fragment {
    PullToRefreshRecyclerView refreshLayout;
    private FrameLayout emptyView;
    RecyclerView recyclerView;

    CustomerAdapter adapter;
    List<CourseBuyerItem> buyers;
    /**
     * The 1-based page number last requested. It is raised before a load and lowered again if that
     * load fails.
     */
    int page;
    /**
     * Set when a page returns a count other than 20; once true, pulling shows a toast instead of
     * loading.
     */
    boolean lastPage;


    private int productId;
    private int teacherId;


    /**
     * One Runnable object, reused for every post.
     */
    Runnable refreshDoneTask = new RefreshDoneTask(this);

    public static CustomersFragment newInstance(final int teacherId, final int productId) {
        final CustomersFragment instance = new CustomersFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("teacherId", teacherId);
        bundle.putInt("productId", productId);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * 停止刷新
     */
    final void stopRefreshing() {
        // Posting runs onRefreshComplete later on the UI thread, after the current callback
        // returns.
        refreshLayout.post(refreshDoneTask);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_customers, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // -1 marks a missing argument. loadBuyers then skips the request and only stops the
        // spinner.
        productId = this.getArguments().getInt("productId", -1);
        teacherId = this.getArguments().getInt("teacherId", -1);

        emptyView = (FrameLayout) view.findViewById(R.id.emptyView);
        // Stays hidden until a response or an error decides whether there is anything to show.
        emptyView.setVisibility(View.GONE);
        refreshLayout = (PullToRefreshRecyclerView) view.findViewById(R.id.refreshLayout);
        recyclerView = refreshLayout.getRefreshableView();

        // A grid with one column lays the rows out as a vertical list. The spacing comes from the
        // text_tiny dimension.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(gridLayoutManager);
        int space = getResources().getDimensionPixelOffset(R.dimen.text_tiny);
        recyclerView.addItemDecoration(new GridMinDecoration(space, 2));
        // Only a pull from the end triggers a load, so the gesture fetches the next page and never
        // reloads the first.
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshLayout.setOnRefreshListener(new CustomersRefreshListener(this));
        // Page 1 makes the first response replace any existing adapter instead of appending to it.
        page = 1;

        refreshLayout.setRefreshing();
        loadBuyers();
    }

    /**
     * 加载客户数据
     */
    final void loadBuyers() {
        // teacherId only gates the request. The current user's id, the product id and the page are
        // what get sent.
        if(productId >= 0 && teacherId >= 0) {
            MobileApi.getCourseBuyers(
                    new CustomersResponseListener(this),
                    new CustomersErrorListener(this),
                    ChineseBon.currentUser.getUserId() + "",
                    productId,
                    page);
        } else {
            stopRefreshing();
        }
    }

    void setEmptyVisible(boolean visible) {
        // Swaps the empty view and the list, so exactly one of them is visible.
        emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }
}
