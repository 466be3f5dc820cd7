/*
 * Hosts the courses, chat and user fragments in one container and switches tabs by hiding all but
 * the chosen fragment, so each tab keeps its state. The chat tab label shows ChatManager's unread
 * count, refreshed on resume and after every tab tap. A RESULT_LOGOUT from a started activity
 * opens LoginActivity and closes this one.
 */
package com.sydarel.chinesebon_teacher.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.chat.HomeChatFragment;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.courses.HomeCoursesFragment;
import com.sydarel.chinesebon_teacher.login.LoginActivity;
import com.sydarel.chinesebon_teacher.user.HomeUserFragment;

/**
 * The signed-in home: the courses, chat and user tabs. SettingAct, started from the user tab,
 * answers RESULT_LOGOUT when the user signs out.
 */
public class HomeActivity extends RightOutBaseAppCompatActivity implements View.OnClickListener {

    /**
     * RESULT_FIRST_USER is the first value Android leaves free for app-defined result codes, so
     * this cannot clash with RESULT_OK or RESULT_CANCELED.
     */
    public static final int RESULT_LOGOUT = RESULT_FIRST_USER;

    /**
     * tabs and fragments are parallel: index 0 is courses, 1 is chat and 2 is user;
     * showUnreadCount depends on index 1 being the chat label.
     */
    TextView[] tabs;
    Fragment[] fragments;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, HomeActivity.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        tabs = new TextView[]{(TextView) findViewById(R.id.home_tab_courses),
                (TextView) findViewById(R.id.home_tab_chat), (TextView) findViewById(R.id.home_tab_user)};
        // New instances are made every time; each one whose tag is found in the manager is
        // replaced below by the restored fragment, and only the others are added.
        fragments = new Fragment[]{new HomeCoursesFragment(), new HomeChatFragment(), new HomeUserFragment()};
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setOnClickListener(this);
            // after a re-creation the manager already holds the tabs
            Fragment restored = manager.findFragmentByTag("tab" + i);
            if (restored != null) {
                fragments[i] = restored;
            } else {
                transaction.add(R.id.home_content, fragments[i], "tab" + i);
            }
        }
        // Committed before showTab opens its own transaction; commits run in order, so the show
        // and hide calls act on fragments that are already added.
        transaction.commit();
        // After a re-creation this selects the courses tab again, whichever tab was selected
        // before.
        showTab(0);
    }

    /**
     * Shows the fragment at index, hides every other one and marks only that label selected;
     * showTab(1), for example, shows chat and hides courses and user. HomeChatFragment's
     * onHiddenChanged reacts to these show and hide calls.
     */
    void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        // The clicked view is matched by reference against the three label views.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] == v) {
                showTab(i);
            }
        }
        // Runs on every tab tap, whichever tab was tapped.
        showUnreadCount();
    }

    @Override
    protected void onResume() {
        super.onResume();
        showUnreadCount();
    }

    /**
     * A count of 3 sets home_tab_chat_unread formatted with 3, and a count of 0 sets the plain
     * home_tab_chat label.
     */
    void showUnreadCount() {
        int count = ChatManager.getInstance().getUnreadCount();
        tabs[1].setText(count > 0 ? getString(R.string.home_tab_chat_unread, count)
                : getString(R.string.home_tab_chat));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code is checked, so a logout result ends this activity whatever request
        // started the child activity.
        if (resultCode == RESULT_LOGOUT) {
            LoginActivity.start(this);
            finish();
        }
    }
}
