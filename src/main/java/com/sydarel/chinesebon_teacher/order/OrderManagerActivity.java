/*
 * Hosts the order manager screen: a toolbar with up navigation, and a TabLayout tied to a
 * ViewPager. The pager shows one OrderManagerItemFragment per entry of the order_manager_tabs
 * array. The titles array is the state shared with OrderPagerAdapter, which uses its length as the
 * page count and its entries as tab titles. For that reason setupPager loads titles before it
 * creates the adapter, and the adapter is set on the pager before the tabs are linked to it.
 */
package com.sydarel.chinesebon_teacher.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public class OrderManagerActivity extends RightOutBaseAppCompatActivity {
    /**
     * Puts teacherId in the launch intent, starts the screen, then calls ChineseBon.enterBackward
     * on the caller.
     */
    public static void start(Activity activity, int teacherId) {
        Intent intent = new Intent(activity, OrderManagerActivity.class);
        intent.putExtra("teacherId", teacherId);
        activity.startActivity(intent);
        ChineseBon.enterBackward(activity);
    }

    private TabLayout tabLayout;
    private ViewPager viewPager;

    private OrderPagerAdapter pagerAdapter;
    /**
     * Package-visible so OrderPagerAdapter can read it.
     */
    String[] titles;

    private void setupPager() {
        titles = getResources().getStringArray(R.array.order_manager_tabs);
        pagerAdapter = new OrderPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tabs take their titles from the pager's adapter, so the adapter must be set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void initViews() {
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.pager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_manager);
        Toolbar toolbar = (Toolbar) findViewById(R.id.common_toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.order_manager);
        }

        // initViews must run before setupPager, which uses both views.
        initViews();
        setupPager();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each pause and resume is forwarded to MobclickAgent after the superclass call.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
