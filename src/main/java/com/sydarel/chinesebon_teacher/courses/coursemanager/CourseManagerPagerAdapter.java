/*
 * Feeds the course manager's view pager one course-list fragment per tab, taking the tab count and
 * titles from the activity's tabTitles array.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class CourseManagerPagerAdapter extends FragmentPagerAdapter {

    final CourseManagerActivity activity;

    public CourseManagerPagerAdapter(CourseManagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment exists yet for the position, so
        // each page is created once with 1 and its position.
        return CourseManagerItemFragment.newInstance(1, position);
    }

    @Override
    public int getCount() {
        return this.activity.tabTitles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The modulo keeps the index inside the array.
        return this.activity.tabTitles[position % this.activity.tabTitles.length];
    }
}
