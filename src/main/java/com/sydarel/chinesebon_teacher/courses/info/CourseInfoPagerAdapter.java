package com.sydarel.chinesebon_teacher.courses.info;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.courses.Customer.CustomersFragment;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsFragment;

/**
 * Two-page fragment adapter for CourseInfoActivity: page 0 lists the students who bought the
 * course, page 1 its reviews, both built for the current user and the activity's productId.
 */
public class CourseInfoPagerAdapter extends FragmentPagerAdapter {

    final CourseInfoActivity activity;

    public CourseInfoPagerAdapter(CourseInfoActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        ChineseBon.printDebug("getItem");
        // Any position other than 0 gives the reviews page. FragmentPagerAdapter calls getItem
        // only when a page's fragment is not already held by the manager, so productId is read at
        // that moment.
        return position == 0 ? CustomersFragment.newInstance(ChineseBon.currentUser.getUserId(), activity.productId)
                : ReviewsFragment.newInstance(ChineseBon.currentUser.getUserId(), activity.productId);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "购课学生" : "课程评价";
    }

}
