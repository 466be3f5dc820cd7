/*
 * Builds the teacher home screen: a 16:9 banner carousel with page indicators and auto-scroll, an
 * auth prompt, and five shortcut icons that open the course, schedule, review, order and
 * teacher-center screens once the user is authed. onViewCreated binds the views and starts the
 * auth-info request. It then calls initBanner to install an empty carousel before requesting the
 * banner list, whose BannerListener later replaces the adapter through showCarousels.
 * CarouselHandler and the pager callbacks share currentPage and the adapter with this class.
 * onStop cancels auto-scroll and detaches the page listener.
 */
package com.sydarel.chinesebon_teacher.courses;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.Carousel;
import com.sydarel.chinesebon_teacher.courses.coursemanager.CourseManagerActivity;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsActivity;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsFragment;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.home.BaseHomeFragment;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.order.OrderManagerActivity;
import com.sydarel.chinesebon_teacher.user.TeacherCenterActivity;
import com.sydarel.chinesebon_teacher.user.confirm.ConfirmCenterAct;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class HomeCoursesFragment extends BaseHomeFragment implements ViewPager.OnPageChangeListener, View.OnClickListener {

    private ImageView reviewIcon;
    private ImageView orderIcon;
    private ImageView teacherCenterIcon;
    /**
     * Replaced on every showCarousels call; CarouselHandler reads its count to wrap the page
     * index.
     */
    CarouselAdapter carouselAdapter;
    /**
     * Index of the page shown, set by onPageSelected and advanced by CarouselHandler.
     */
    int currentPage;
    /**
     * Display width in pixels, read in onViewCreated before initBanner derives the banner height
     * from it.
     */
    private int screenWidth;
    private LinearLayout bannerWrapper;
    private RelativeLayout bannerContainer;
    ViewPager bannerPager;
    private LinearLayout indicatorLayout;
    /**
     * Auth prompt that AuditCallback hides once the user is authed; it is forced visible when
     * there is no current user.
     */
    LinearLayout authLayout;
    private ImageView courseManageIcon;
    private ImageView spareTimeIcon;
    private final int hiddenVisibility = View.GONE;
    /**
     * True only between a DRAGGING state and the next SETTLING state. At IDLE it is therefore true
     * only when a drag reached idle without settling.
     */
    boolean pageDragging = false;
    /**
     * Message what 1 drives auto-scroll. onStop() removes pending messages and nulls this field.
     */
    private Handler autoScrollHandler = new CarouselHandler(this);

    /**
     * Sizes the banner container to full width and a 16:9 height, registers this fragment as page
     * listener, and shows an empty carousel without auto-scroll.
     */
    private void initBanner() {
        // The cast requires the container's parent to give it LinearLayout params; null params are
        // replaced with fresh ones.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bannerContainer.getLayoutParams();
        if (layoutParams == null) {
            // A 1080-pixel-wide screen gives 1080 * 9 / 16 = 607 pixels, because integer division
            // drops the .5.
            layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, screenWidth * 9 / 16);
        } else {
            layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = screenWidth * 9 / 16;
        }
        bannerContainer.setLayoutParams(layoutParams);
        bannerPager.addOnPageChangeListener(this);
        showCarousels(new ArrayList(), false);
    }


    /**
     * Installs a new adapter for the list, rebuilds one indicator per page with the first one
     * selected, resets the pager to page 0, and, if autoScroll is set, queues the first tick five
     * seconds out.
     */
    void showCarousels(List<Carousel> carousels, boolean autoScroll) {
        carouselAdapter = new CarouselAdapter(this, carousels);
        bannerPager.setAdapter(carouselAdapter);
        // Old indicators are cleared so that the count always matches the new adapter.
        indicatorLayout.removeAllViews();
        for (int i = 0; i < carouselAdapter.getCount(); i++) {
            ImageView indicator = new ImageView(getContext());
            indicator.setImageDrawable(getResources().getDrawable(R.drawable.selector_banner_indicator));
            indicator.setPadding(10, 5, 10, 5);
            indicatorLayout.addView(indicator);
            // Selected here to match the reset to page 0 below.
            if (i == 0) {
                indicator.setSelected(true);
            }
        }
        bannerPager.setCurrentItem(0);
        if (autoScroll) {
            // Each call queues another tick, and the removeMessages in CarouselHandler collapses
            // the extras at the first delivery. The call relies on autoScrollHandler being
            // non-null, which stops being true after onStop.
            autoScrollHandler.sendEmptyMessageDelayed(1, 5000);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_courses, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The width must be read before initBanner runs, because the banner height is derived from
        // it.
        screenWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        bannerWrapper = (LinearLayout) view.findViewById(R.id.bannerWrapper);
        bannerContainer = (RelativeLayout) view.findViewById(R.id.bannerContainer);
        bannerPager = (ViewPager) view.findViewById(R.id.bannerPager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.indicatorLayout);

        authLayout = (LinearLayout) view.findViewById(R.id.authLayout);
        if (ChineseBon.currentUser != null) {
            // The user id is sent as a string. Failures go to SilentErrorListener, which leaves
            // authLayout at its layout-defined visibility.
            MobileApi.getAuthInfo(new AuditCallback(this), new SilentErrorListener(this), ChineseBon.currentUser.getUserId() + "");
        } else {
            // Without a current user, no auth request is made and the prompt is shown.
            authLayout.setVisibility(View.VISIBLE);
        }

        //course manager, spare time, reviews, orders and teacher center entries
        courseManageIcon = (ImageView) view.findViewById(R.id.cm_manageIcon);
        spareTimeIcon = (ImageView) view.findViewById(R.id.cm_spareTimeIcon);
        reviewIcon = (ImageView) view.findViewById(R.id.cm_reviewIcon);
        orderIcon = (ImageView) view.findViewById(R.id.cm_orderIcon);
        teacherCenterIcon = (ImageView) view.findViewById(R.id.cm_teacherIcon);

        courseManageIcon.setOnClickListener(this);
        spareTimeIcon.setOnClickListener(this);
        reviewIcon.setOnClickListener(this);
        orderIcon.setOnClickListener(this);
        teacherCenterIcon.setOnClickListener(this);
        authLayout.setOnClickListener(this);

        // initBanner runs before the banner request so the adapter and page listener exist
        // whenever the response arrives.
        initBanner();
        MobileApi.getBannerList(new BannerListener(this), new BannerErrorListener(this));
    }

    /**
     * Every shortcut icon is gated on ChineseBon.isUserAuthed(), and an unauthed tap only shows a
     * toast. The auth prompt opens the confirm center unconditionally.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.authLayout: {
                ConfirmCenterAct.start(getActivity());
                break;
            }
            case R.id.cm_manageIcon: {
                if (!ChineseBon.isUserAuthed()) {
                    Toast.makeText(getActivity(), "请先完善教师身份认证", Toast.LENGTH_SHORT).show();
                } else {
                    CourseManagerActivity.start(getActivity());
                }
                break;
            }
            case R.id.cm_spareTimeIcon: {
                if (!ChineseBon.isUserAuthed()) {
                    Toast.makeText(getActivity(), "请先完善教师身份认证", Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent(getActivity(), SpareTimeActivity.class);
                    SpareTimeActivity.launchActivity(getActivity(), intent);
                }

                break;
            }
            case R.id.cm_reviewIcon: {
                if (!ChineseBon.isUserAuthed()) {
                    Toast.makeText(getActivity(), "请先完善教师身份认证", Toast.LENGTH_SHORT).show();
                }
                else {
                    ReviewsActivity.start(getActivity(), ReviewsFragment.defaultProductId);
                }
                break;
            }
            case R.id.cm_orderIcon: {
                if (!ChineseBon.isUserAuthed()) {
                    Toast.makeText(getActivity(), "请先完善教师身份认证", Toast.LENGTH_SHORT).show();
                }
                else {
                    OrderManagerActivity.start(getActivity(), 2);
                }
                break;
            }
            case R.id.cm_teacherIcon: {
                if (!ChineseBon.isUserAuthed()) {
                    Toast.makeText(getActivity(), "请先完善教师身份认证", Toast.LENGTH_SHORT).show();
                } else {
                    // currentUser is dereferenced here, which relies on isUserAuthed() returning
                    // true only when a user is set.
                    TeacherCenterActivity.start(getActivity(), ChineseBon.currentUser.getUserId());
                }
                break;
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // On IDLE after a drag that skipped SETTLING, a pager resting on the last page jumps to
        // the first, and one resting on the first jumps to the last.
        switch (state) {
            case ViewPager.SCROLL_STATE_IDLE:
                // wrap around when a drag ends on the first or last page
                if (bannerPager.getCurrentItem() == bannerPager.getAdapter().getCount() - 1 && pageDragging) {
                    bannerPager.setCurrentItem(0);
                } else if (bannerPager.getCurrentItem() == 0 && pageDragging) {
                    bannerPager.setCurrentItem(bannerPager.getAdapter().getCount() - 1);
                }
                break;
            case ViewPager.SCROLL_STATE_DRAGGING:
                pageDragging = true;
                break;
            case ViewPager.SCROLL_STATE_SETTLING:
                pageDragging = false;
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Records the page so CarouselHandler advances from wherever the user left it, and marks only
     * the matching indicator as selected.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        for (int j = 0; j < indicatorLayout.getChildCount(); j++) {
            View indicator = indicatorLayout.getChildAt(j);
            if (position == j) {
                indicator.setSelected(true);
            } else {
                indicator.setSelected(false);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same screen name is passed in onPause(); keep the two in step.
        MobclickAgent.onPageStart("CoursesScreen");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("CoursesScreen");
    }

    /**
     * Cancels the pending tick and drops the handler, then detaches the page listener so later
     * page events no longer update currentPage or the indicators.
     */
    @Override
    public void onStop() {
        super.onStop();
        // onStop() clears the field, so a second call skips this block.
        if (autoScrollHandler != null) {
            autoScrollHandler.removeMessages(1);
            autoScrollHandler = null;
        }
        // bannerPager is null if onViewCreated never ran.
        if (bannerPager != null) {
            bannerPager.removeOnPageChangeListener(this);
        }
    }
}
