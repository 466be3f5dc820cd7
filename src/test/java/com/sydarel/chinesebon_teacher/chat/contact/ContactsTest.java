/*
 * Exercises the contacts page of the chat tab. setUp restarts the server, logs the chat manager
 * out and empties the contact cache, so every test starts from the same two contacts. contacts()
 * seeds two chats through ChatTest.send, signs in and opens the contacts sub-tab. It then waits
 * for the page to lay out, pulls to refresh and waits for two groups to appear. The tests read
 * rows through nick(), jump with a side-bar touch, type into the search view and check the intent
 * a row click starts, while the last test calls buildGroups with no UI at all.
 */
package com.sydarel.chinesebon_teacher.chat.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.bean.Contact;
import com.sydarel.chinesebon_teacher.chat.ChatTest;
import com.sydarel.chinesebon_teacher.chat.contact2.ContactDao;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

/** Job I4: browse and search contacts (ContactFragment, SideBar, PinyinUtil). */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ChatManager.getInstance().logout();
        // the contact cache is held open in a static field, so earlier tests' contacts are still in it
        ContactDao.deleteAllContacts(RuntimeEnvironment.getApplication());
    }

    /** Signs in with chats with Lily and Tom, opens the contacts of the chat tab and pulls to refresh. */
    static ContactFragment contacts() throws Exception {
        // Both messages go to 101 and come from 201 and 202; those two senders are what the
        // refresh below must list as Lily and Tom.
        ChatTest.send("201", "101", "老师好", null);
        ChatTest.send("202", "101", "在吗", null);
        Activity home = ChatTest.signedIn();
        home.findViewById(R.id.home_tab_chat).performClick();
        home.findViewById(R.id.home_chat_contacts_tab).performClick();
        // A one-element array lets the lambda, which may only capture effectively final locals,
        // hand the fragment it finds back out.
        ContactFragment[] page = new ContactFragment[1];
        TestSupport.waitFor("the contact list", () -> {
            // The chat tab is looked up by the tag "tab1", and the contacts page is a child
            // fragment inside it. The condition also requires a laid-out list that is not
            // refreshing, so the pull below is what starts the refresh asserted next.
            android.support.v4.app.Fragment tab = ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("tab1");
            page[0] = (ContactFragment) tab.getChildFragmentManager().findFragmentById(R.id.home_chat_contacts);
            return page[0] != null && page[0].listView != null && page[0].listView.getHeight() > 0
                    && !page[0].listView.isRefreshing();
        });
        ContactFragment fragment = page[0];
        pullDown(fragment.listView);
        assertTrue(fragment.listView.isRefreshing());
        // Two groups means one for each initial, "L" and "T", once the refresh has ended.
        TestSupport.waitFor("Lily and Tom", () -> !fragment.listView.isRefreshing()
                && fragment.adapter != null && fragment.adapter.getGroupCount() == 2);
        return fragment;
    }

    /** A finger pulling the list down from its top. */
    static void pullDown(View view) {
        // Every event uses t as both down time and event time. The down is at y 10, followed by 20
        // moves from 30 to 600 in steps of 30, so the finger travels 590 pixels downward before
        // lifting.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        for (int y = 30; y <= 600; y += 30) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 50, 600, 0));
    }

    /**
     * Asks the adapter for a fresh child view (no convertView) rather than reading rows off the
     * screen, so the result does not depend on which rows the list has laid out.
     */
    static String nick(ContactFragment fragment, int group, int child) {
        ExpandableListView list = fragment.listView.getRefreshableView();
        View row = fragment.adapter.getChildView(group, child, false, null, list);
        return ((TextView) row.findViewById(R.id.nick)).getText().toString();
    }

    @Test
    public void i4_browsesAndSearchesContacts() throws Exception {
        ContactFragment fragment = contacts();
        // letters holds one initial per group, in group order.
        assertEquals(Arrays.asList("L", "T"), fragment.letters);
        assertEquals("Lily", nick(fragment, 0, 0));
        assertEquals("Tom", nick(fragment, 1, 0));
        // The refresh also stored Tom in the contact cache under id 202.
        assertEquals("Tom", ContactDao.getContact(RuntimeEnvironment.getApplication(), "202").getNick());

        // the side bar jumps to the letter's group
        View sideBar = fragment.getView().findViewById(R.id.side_bar);
        TestSupport.waitFor("a laid out side bar", () -> sideBar.getHeight() > 0);
        // The side bar is split into 27 equal slots, and the touch lands at the centre of slot 19,
        // the "T" slot. For example, with a height of 540 the y value is 19.5 × 540 / 27 = 390.
        float y = (19 + 0.5f) * sideBar.getHeight() / 27;  // "T"
        long now = SystemClock.uptimeMillis();
        sideBar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        ExpandableListView list = fragment.listView.getRefreshableView();
        // The expected position goes through getFlatListPosition because flat positions also count
        // the child rows of expanded groups, so group 1's header is not simply at index 1.
        TestSupport.waitFor("Tom's group selected", () -> list.getSelectedItemPosition()
                == list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(1)));

        ((SearchView) fragment.getView().findViewById(R.id.search_view)).setQuery("To", true);
        // Submitting "To" leaves only Tom's group, so Tom is now group 0, child 0.
        assertEquals(1, fragment.adapter.getGroupCount());
        assertEquals("Tom", nick(fragment, 0, 0));
        // The click passes a null view and the flat position of child (0, 0); it must start a chat
        // carrying that contact's id, 202.
        list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0)), 0);
        Intent chat = TestSupport.nextStarted(fragment.getActivity());
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("202", chat.getStringExtra("userId"));
    }

    @Test
    public void searchWithNoMatchShowsTheEmptyView() throws Exception {
        ContactFragment fragment = contacts();
        ((SearchView) fragment.getView().findViewById(R.id.search_view)).setQuery("Zed", true);
        ExpandableListView list = fragment.listView.getRefreshableView();
        // No group matches "Zed", so the list's adapter is empty and the empty view must be
        // showing.
        assertEquals(0, list.getExpandableListAdapter().getGroupCount());
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        // The empty view's grandparent is the pull-to-refresh wrapper, so the empty state sits
        // inside the refreshable widget.
        assertEquals(fragment.listView, list.getEmptyView().getParent().getParent());
    }

    @Test
    public void groupsNamesUnderTheirPinyinInitial() {
        ArrayList<String> letters = new ArrayList<>();
        // buildGroups fills the letters list it is given and returns the groups. Here 张伟 files
        // under Z, 李雷 and Lily under L, and 安娜 under A, while 9号 starts with a digit and lands in
        // "#", which comes first.
        ArrayList<ContactGroup> groups = new ContactFragment().buildGroups(letters, Arrays.asList(
                new Contact("1", "", "张伟"), new Contact("2", "", "Lily"), new Contact("3", "", "李雷"),
                new Contact("4", "", "安娜"), new Contact("5", "", "9号")));
        assertEquals(Arrays.asList("#", "A", "L", "Z"), letters);
        assertEquals(4, groups.size());
        assertEquals("L", groups.get(2).title);
        // The L group holds both Lily and 李雷.
        assertEquals(2, groups.get(2).contacts.size());
    }
}
