/*
 * Screen that shows the teacher's courses as tabs, one page per tab. It is started through
 * start(). onCreate sets up the toolbar with an up button, then builds a ViewPager whose adapter
 * is CourseManagerPagerAdapter, with TabLayout tabs taken from that pager. The quit menu item
 * opens the shared alert layout with only a message shown. Pause and resume are forwarded to
 * MobclickAgent for analytics.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

public class CourseManagerActivity extends RightOutBaseAppCompatActivity implements TabHost.OnTabChangeListener {
    /**
     * Launches this activity, then calls ChineseBon.enterBackward on the calling activity right
     * after startActivity.
     */
    public static void start(Activity activity){
        activity.startActivity(new Intent(activity,CourseManagerActivity.class));
        ChineseBon.enterBackward(activity);
    }
    String[] tabTitles;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    private void initViews() {
        // Loads the tab titles from the my_course_tab_titles array resource.
        tabTitles = getResources().getStringArray(R.array.my_course_tab_titles);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        viewPager = (ViewPager) findViewById(R.id.view_pager);

        // The pager adapter gets this activity and the support fragment manager.
        // setupWithViewPager must come after setAdapter so that the tabs are built from the
        // pager's pages.
        viewPager.setAdapter(new CourseManagerPagerAdapter(this, getSupportFragmentManager()));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_manager);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        initViews();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_manager, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The dialog is shown before its window is touched, because the window's content is
        // replaced with the shared alert layout only after show.
        if (item.getItemId() == R.id.action_course_manager_quit) {
            AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.common_alert_dialog).create();
            alertDialog.show();
            Window window = alertDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setContentView(R.layout.layout_common_alert_dialog);
            TextView tvMessage = (TextView) window.findViewById(R.id.tv_common_alert_dialog_message);
            tvMessage.setText(R.string.quit_course);
            alertDialog.setCanceledOnTouchOutside(true);

            LinearLayout buttonGroup = (LinearLayout) window.findViewById(R.id.ll_common_alert_button_group);
            // The button group and its divider are hidden, so the dialog shows just the message.
            // It closes through the outside touch allowed above, or through back.
            buttonGroup.setVisibility(View.INVISIBLE);
            View divider = window.findViewById(R.id.divider_common_alert_group);
            divider.setVisibility(View.INVISIBLE);

        }

        // Every item, the quit item included, is also passed to the superclass, which may handle
        // the home/up button.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onTabChanged(String tabId) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // MobclickAgent.onPause here and onResume below are paired in each activity's lifecycle.
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
