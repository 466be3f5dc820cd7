/*
 * Lists the current user's stored media page by page, in a pull-to-refresh RecyclerView with a
 * single column. Pulling down resets page to 1 and reloads, while pulling up asks for the next
 * page unless noMoreData is set. MobileApi.getMediaList answers through onResponse or
 * onErrorResponse. These end the refresh spinner and then replace the adapter on page 1, append to
 * it on later pages, or switch to the empty view. page and noMoreData are shared with
 * RefreshListener, which changes them before each load.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.Media;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.http.bean.MediaListResponse;
import com.sydarel.chinesebon_teacher.widget.GridDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import java.util.List;

public class MyStorageAct extends RightOutBaseAppCompatActivity
        implements Response.ErrorListener, Response.Listener<MediaListResponse> {

    PullToRefreshRecyclerView refreshView;
    private RecyclerView recyclerView;
    private MediaAdapter adapter;
    private View emptyView;

    /**
     * Number of the page last requested; set to 1 on start and on pull-down, increased on pull-up.
     */
    int page;
    /**
     * Set when a page is shorter than 20 items, or when the first page fails; pull-up then only
     * shows a toast.
     */
    boolean noMoreData;
    /**
     * One task instance, reused by every finishRefresh call.
     */
    Runnable finishRefreshTask = new RefreshCompleteTask(this);

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyStorageAct.class));
        ChineseBon.enterBackward(activity);
    }

    /**
     * Exactly one of the empty placeholder and the list is visible at a time.
     */
    private void showEmptyState(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    private void initViews() {
        emptyView = findViewById(R.id.my_storage_empty);
        refreshView = (PullToRefreshRecyclerView) findViewById(R.id.user_center_refresh_view);
        recyclerView = refreshView.getRefreshableView();
        // A grid with a span count of 1 lays items out as a single column, spaced by
        // GridDecoration.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        int spacing = getResources().getDimensionPixelOffset(R.dimen.spacing_recycler_view);
        recyclerView.addItemDecoration(new GridDecoration(spacing));
        // BOTH enables pull-down (reload) and pull-up (next page).
        refreshView.setMode(PullToRefreshBase.Mode.BOTH);
        refreshView.setOnRefreshListener(new RefreshListener(this));
    }

    /**
     * Does nothing when no user is logged in. Otherwise it sends the user id as a decimal string
     * together with the current page, and the reply arrives in onResponse or onErrorResponse.
     */
    final void loadMediaList() {
        if (ChineseBon.currentUser == null) {
            return;
        }
        MobileApi.getMediaList(this, this, "" + ChineseBon.currentUser.getUserId().intValue(), page);
    }

    final void finishRefresh() {
        // Posting to the view defers onRefreshComplete to the view's message queue instead of
        // running it inside the current callback.
        refreshView.post(finishRefreshTask);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        finishRefresh();
        // Only a failure on the first page, or before any adapter exists, clears the screen; a
        // failed later page leaves the loaded items shown.
        if (adapter == null || page <= 1) {
            showEmptyState(true);
            noMoreData = true;
        }
    }

    @Override
    public void onResponse(MediaListResponse mediaListResponse) {
        finishRefresh();
        // A null response or any code other than "SUCCESS" is handled like a network error.
        if (mediaListResponse == null || !"SUCCESS".equals(mediaListResponse.getCode())) {
            if (adapter == null || page <= 1) {
                showEmptyState(true);
                noMoreData = true;
            }
        } else {
            List<Media> mediaList = mediaListResponse.getData();
            // Page 1, or no adapter yet, replaces the whole list with a new adapter. Later pages
            // with a list append to the existing one.
            if (adapter == null || page <= 1) {
                if (mediaList == null || mediaList.isEmpty()) {
                    showEmptyState(true);
                } else {
                    showEmptyState(false);
                    adapter = new MediaAdapter(this, mediaList);
                    recyclerView.setAdapter(adapter);
                }
            } else if (mediaList != null) {
                adapter.appendMediaList(mediaList);
                adapter.notifyDataSetChanged();
            }
            // a page shorter than 20 items is the last one
            noMoreData = mediaList == null || mediaList.size() < 20;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_storage);
        Toolbar toolbar = (Toolbar) findViewById(R.id.r_toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        initViews();
        // Shows the spinner for the first load; finishRefresh in the response handlers hides it.
        refreshView.setRefreshing();
        page = 1;
        loadMediaList();
    }
}
