/*
 * Supplies a fixed two-page pager of course-list fragments, each page with its own fixed title.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.sydarel.chinesebon_teacher.ChineseBon;

public class OneToOnePagerAdapter extends FragmentStatePagerAdapter {

    final OneToOneFragment fragment;

    public OneToOnePagerAdapter(OneToOneFragment fragment, FragmentManager fm) {
        super(fm);
        this.fragment = fragment;
    }

    @Override
    public Fragment getItem(int position) {
        ChineseBon.printDebug("getItem");
        // FragmentStatePagerAdapter can destroy pages and ask again, so each call builds a new
        // fragment from 1 and the position.
        return CourseManagerItemFragment.newInstance(1, position);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return position == 0 ? "上架课程" : "下架课程";
    }
}
