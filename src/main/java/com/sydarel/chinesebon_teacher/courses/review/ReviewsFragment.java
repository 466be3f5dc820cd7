/*
 * Loads a page of reviews into a pull-to-refresh list that refreshes only from its end.
 * onViewCreated reads the teacher and product ids from the arguments set by newInstance, sets up
 * the list, sets page to 1 and calls loadData. loadData requests the teacher's own reviews when
 * the product id equals defaultProductId, and one product's reviews otherwise. The result, error
 * and refresh listeners are each given this fragment.
 */
package com.sydarel.chinesebon_teacher.courses.review;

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
import com.sydarel.chinesebon_teacher.widget.GridDecoration;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

/**
 * 课程评价
 */
public class ReviewsFragment extends Fragment {

    private static final String EXTRA_TEACHER_ID = "teacherId";
    private static final String EXTRA_PRODUCT_ID = "productId";

    /**
     * A mutable static shared by every instance. ReviewsActivity also uses it as its fallback id,
     * so changing it changes which product id loads teacher reviews.
     */
    public static int defaultProductId = 0;

    ReviewsAdapter adapter;
    PullToRefreshRecyclerView refreshLayout;
    RecyclerView recyclerView;
    private FrameLayout emptyLayout;

    private int teacherId;
    boolean lastPage;
    /**
     * The page number sent with each request. onViewCreated sets it to 1 before the first load.
     */
    int page;

    /**
     * Both requests send the current user's id, not teacherId; teacherId only decides in loadData
     * whether a request is made at all.
     */
    private void loadProductReviews() {
        MobileApi.getCourseReviews(
                new ReviewsInfoListener(this),
                new ReviewsLoadErrorListener(this),
                ChineseBon.currentUser.getUserId() + "",
                productId,
                page);
    }

    private void loadTeacherReviews() {
        MobileApi.getMyReviews(
                new ReviewsInfoDismissLastListener(this),
                new ReviewsRefreshErrorListener(this),
                ChineseBon.currentUser.getUserId() + "",
                page);
    }

    /**
     * Posting runs refreshTask later on the UI thread instead of inside the current call.
     */
    final void postRefresh() {
        refreshLayout.post(refreshTask);
    }

    Runnable refreshTask = new ReviewsRefreshCompleteRunnable(this);

    private int productId;

    /**
     * The ids travel in the arguments bundle, so a fragment the system re-creates through the
     * no-argument constructor can still read them in onViewCreated.
     */
    public static ReviewsFragment newInstance(int teacherId, int productId) {
        ReviewsFragment fragment = new ReviewsFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_TEACHER_ID, teacherId);
        args.putInt(EXTRA_PRODUCT_ID, productId);
        fragment.setArguments(args);
        return fragment;
    }

    final void loadData() {
        // A negative teacher id, such as the -1 default for a missing argument, makes no request
        // and only posts refreshTask. Example: productId 0 with the default 0 loads teacher
        // reviews, productId 7 loads product 7, and a missing product id reads as -1 and also goes
        // to product reviews.
        if (teacherId < 0) {
            postRefresh();
        } else if (productId == defaultProductId) {
            loadTeacherReviews();
        } else {
            loadProductReviews();
        }
    }

    /**
     * The empty layout and the list are always shown opposite each other.
     */
    void setEmptyVisible(boolean visible) {
        emptyLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
        refreshLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    /**
     * The system needs this public no-argument constructor to re-create the fragment. Callers use
     * newInstance to supply the ids.
     */
    public ReviewsFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reviews, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle args = getArguments();
        teacherId = args.getInt(EXTRA_TEACHER_ID, -1);
        productId = args.getInt(EXTRA_PRODUCT_ID, -1);

        emptyLayout = (FrameLayout) view.findViewById(R.id.empty_layout);
        // Hidden at the start so that the list is shown first.
        emptyLayout.setVisibility(View.GONE);
        refreshLayout = (PullToRefreshRecyclerView) view.findViewById(R.id.list_view);
        recyclerView = refreshLayout.getRefreshableView();
        // 纵向列表
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setLayoutManager(layoutManager);
        int margin = getResources().getDimensionPixelOffset(R.dimen.review_list_spacing);
        GridDecoration decoration = new GridDecoration(margin);
        recyclerView.addItemDecoration(decoration);
        // 刷新监听
        refreshLayout.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        refreshLayout.setOnRefreshListener(new ReviewsRefreshListener(this));

        // page must be set before loadData because both requests send it.
        page = 1;
        loadData();
    }
}
