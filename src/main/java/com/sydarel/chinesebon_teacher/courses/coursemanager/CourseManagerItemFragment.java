/*
 * One page of the course manager, showing published courses in a pull-to-refresh list. newInstance
 * stores the section number and the tab position as arguments. onViewCreated reads them back, sets
 * up a single-column list and the empty view, sets pageNumber to 1 and calls loadData. loadData
 * asks MobileApi for the page and hands the reply to CourseListResponseListener or
 * CourseListErrorListener. The package-visible fields (position, listView, handler, pageNumber,
 * loading, noMoreData, refreshTask) are there for those listener classes and the refresh listener
 * to read and update.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.widget.GridDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

public class CourseManagerItemFragment extends Fragment {

    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";
    private static final String ARG_ITEM_POSITION = "position";

    /**
     * Read from the arguments with a default of -1.
     */
    private int sectionNumber;
    /**
     * Tab index, read with a default of 0. loadData sends position + 1, so the first tab sends 1.
     */
    int position;

    private FrameLayout emptyView;
    PullToRefreshRecyclerView listView;

    public CourseListAdapter adapter;

    int pageNumber;
    boolean loading;
    boolean noMoreData;

    /**
     * The handler's messages go to FragmentMessageCallback, and the refresh runnable is
     * RefreshCompleteRunnable. Both are created when the fragment is constructed.
     */
    Handler handler = new Handler(new FragmentMessageCallback(this));
    Runnable refreshTask = new RefreshCompleteRunnable(this);

    /**
     * Posts refreshTask to the list view's queue, so it runs on the UI thread after the current
     * work has finished. This makes it callable from network callbacks.
     */
    final void dismissLoading() {
        listView.post(refreshTask);
    }

    public static CourseManagerItemFragment newInstance(int sectionNumber, int position) {
        CourseManagerItemFragment fragment = new CourseManagerItemFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        args.putInt(ARG_ITEM_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    final void loadData() {
        // A negative position or a null getActivity() shows the empty view and sends no request.
        if (position < 0 || getActivity() == null) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            // The request takes the current user's id as a string, position + 1 and pageNumber.
            // ChineseBon.currentUser must be set before this runs.
            MobileApi.getPublishedCourses(
                    new CourseListResponseListener(this),
                    new CourseListErrorListener(this),
                    ChineseBon.currentUser.getUserId() + "",
                    position + 1,
                    pageNumber
            );
        }
    }

    /**
     * Formats the current time with the date and the time, using abbreviated names, and shows it
     * as the pull-to-refresh "last updated" text.
     */
    void updateLastUpdatedLabel(PullToRefreshBase<RecyclerView> refreshView) {
        String label = DateUtils.formatDateTime(
                getActivity(),
                System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
        refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
    }

    /**
     * Exactly one of the empty view and the list is visible after this call.
     */
    void setEmptyState(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_course_manager_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        sectionNumber = getArguments().getInt(ARG_SECTION_NUMBER, -1);
        position = getArguments().getInt(ARG_ITEM_POSITION, 0);

        emptyView = (FrameLayout) view.findViewById(R.id.ll_course_manager_item_empty_view);
        emptyView.setVisibility(View.GONE);

        listView = (PullToRefreshRecyclerView) view.findViewById(R.id.course_list_view);
        RecyclerView recyclerView = listView.getRefreshableView();
        // A GridLayoutManager with a span of 1 lays the items out as a single column.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // 12 dp is converted to pixels for the spacing between items.
        recyclerView.addItemDecoration(new GridDecoration(ChineseBon.dpToPx(getContext(), 12)));
        // BOTH allows both pull-down and pull-up, and both trigger CourseListRefreshListener.
        listView.setMode(PullToRefreshBase.Mode.BOTH);
        listView.setOnRefreshListener(new CourseListRefreshListener(this));

        // pageNumber must be 1 before loadData sends the first request. setRefreshing shows the
        // loading indicator until dismissLoading runs.
        pageNumber = 1;
        listView.setRefreshing();

        loadData();
    }

    /**
     * When passed true once the view exists, loads again with the current pageNumber. This can
     * repeat the request already made in onViewCreated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getView() != null) {
            loadData();
        }
    }
}
