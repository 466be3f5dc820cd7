/*
 * Lists the messages of one system account, chosen by the "userId" extra, in a pull-to-refresh
 * recycler view. loadMessages hands a load flag to MessageLoadTask, and each batch comes back
 * through onMessagesLoaded. That method builds or extends the adapter, toggles the empty view and
 * decides whether more pages exist. loadType records whether the pending load is the initial one,
 * and refreshRunnable ends the spinner after each batch.
 */
package com.sydarel.chinesebon_teacher.chat.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.format.DateUtils;
import android.view.MenuItem;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.widget.LinearDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;
import com.hyphenate.chat.EMMessage;

import java.util.List;

public class SystemMessageActivity extends AppCompatActivity {

    String userId;
    /**
     * 1 marks the initial load, which rebuilds the adapter and may show the empty view; other
     * values append.
     */
    int loadType;
    private final int defaultPageSize = 15;
    /**
     * A batch shorter than this ends paging.
     */
    int pageSize = defaultPageSize;
    /**
     * The appending branch of onMessagesLoaded passes this list to the adapter.
     */
    List<EMMessage> messages;
    private MessageRecyclerAdapter adapter;
    PullToRefreshRecyclerView recyclerList;
    private View emptyView;
    /**
     * Set once a batch comes back empty or shorter than a page.
     */
    boolean noMoreData;

    public static void start(Activity context, String userId) {
        Intent intent = new Intent(context, SystemMessageActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.userId = intent.getStringExtra("userId");
        setContentView(R.layout.activity_system_message);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        setTitleForType(this.userId);

        emptyView = findViewById(R.id.ll_empty_view);
        emptyView.setVisibility(View.GONE);
        this.recyclerList = (PullToRefreshRecyclerView) findViewById(R.id.rl_messages);
        // BOTH allows pulling at both the top and the bottom of the list.
        this.recyclerList.setMode(PullToRefreshBase.Mode.BOTH);
        this.noMoreData = false;

        RecyclerView recyclerView = this.recyclerList.getRefreshableView();
        // A one-span grid lays the messages out as a single column.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new LinearDecoration(LinearLayoutManager.VERTICAL));
        this.recyclerList.setOnRefreshListener(new MessageRefreshListener(this));

        // Marks the first load so that onMessagesLoaded creates the adapter and may show the empty
        // view.
        this.loadType = 1;
        this.recyclerList.setRefreshing();
        loadMessages(true);
    }

    void onMessagesLoaded(List<EMMessage> messages) {
        // An empty batch shows the empty view only on the initial load, so later empty pages keep
        // the current list; either way it ends paging.
        if (messages == null || messages.size() == 0) {
            this.noMoreData = true;
            if (this.loadType == 1) {
                setEmptyViewVisible(true);
            }
        } else {
            setEmptyViewVisible(false);

            // An initial load, or any batch arriving while no adapter exists, builds a new
            // adapter; otherwise the held list is appended.
            if (this.loadType == 1 || this.adapter == null) {
                this.adapter = new MessageRecyclerAdapter(this, this.userId, messages);
                this.recyclerList.getRefreshableView().setAdapter(this.adapter);
            } else {
                this.adapter.addMessages(this.messages);
            }
            this.adapter.loadMessages();

            // With 15 per page, a batch of 9 sets noMoreData, and a full batch of 15 leaves paging
            // open.
            this.noMoreData = messages.size() < pageSize;
        }
        // Reached for empty and non-empty batches alike, so the spinner stops after every batch.
        scheduleRefreshComplete();
    }

    /**
     * Posting queues onRefreshComplete on the list view instead of running it inside the current
     * call.
     */
    final void scheduleRefreshComplete() {
        this.recyclerList.post(refreshRunnable);
    }

    void loadMessages(boolean loadLatest) {
        new MessageLoadTask(this).execute(loadLatest);
    }

    Runnable refreshRunnable = new RefreshCompleteRunnable(this);

    /**
     * Stamps the current date and time, in abbreviated form, on the pull header.
     */
    void updateLastUpdatedLabel(PullToRefreshBase<RecyclerView> refreshView) {
        String label = DateUtils.formatDateTime(this, System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    // The title depends on which system account the messages come from.
    private void setTitleForType(String userId) {
        // Ids 149 and 150 pick their own titles; 148 and any other id show the system-message
        // title.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            String title = getString(R.string.message_system);
            if ("148".equals(userId)) {
                title = getString(R.string.message_system);
            } else if ("149".equals(userId)) {
                title = getString(R.string.lesson_change_request);
            } else if ("150".equals(userId)) {
                title = getString(R.string.lesson_room_close);
            }
            actionBar.setTitle(title);
        }
    }

    private void setEmptyViewVisible(boolean show) {
        emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret = false;
        // Up finishes the screen and reports the item as handled; other items go to the default
        // handling.
        if (android.R.id.home == item.getItemId()) {
            ret = true;
            finish();
        } else {
            ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }
}
