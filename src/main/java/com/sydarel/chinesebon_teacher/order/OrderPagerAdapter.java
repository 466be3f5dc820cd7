/*
 * Supplies one OrderManagerItemFragment per tab and takes both the page count and the titles from
 * the activity's titles array. That array must be loaded before this adapter is attached.
 */
package com.sydarel.chinesebon_teacher.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class OrderPagerAdapter extends FragmentPagerAdapter {
    final OrderManagerActivity activity;

    public OrderPagerAdapter(OrderManagerActivity activity, FragmentManager fm) {
        super(fm);
        this.activity = activity;
    }

    // creates the page fragment for the given tab position
    @Override
    public Fragment getItem(int position) {
        // The fragment receives only its position and works out what to load from it.
        return OrderManagerItemFragment.newInstance(position);
    }

    @Override
    public int getCount() {
        return activity.titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.titles[position];
    }
}
