/*
 * Drives the course manager screen. open() signs in and starts the screen the way the home entry
 * does. list() selects a tab and digs the RecyclerView out of that tab's fragment. waitForTitles
 * waits until the tab's adapter holds given course names and still holds them a second later. The
 * tests list courses by shelf state and move a course off and back on the shelf through the row
 * buttons. Others show the quit dialog, surface a server refusal, show the empty state and pull up
 * past the last page; setUp restarts the server so each test sees the same courses.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.http.MobileApi;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Jobs D1, D2, D3, D7: the course manager. */
@RunWith(RobolectricTestRunner.class)
public class CourseManagerTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /** Signs in and opens the course manager the way the home entry does. */
    public static CourseManagerActivity open(String email, String password) throws Exception {
        Activity home = TestSupport.signIn(email, password);
        CourseManagerActivity.start(home);
        // CourseManagerActivity.start only requests the activity; launch runs the intent it left
        // behind.
        return TestSupport.launch(TestSupport.nextStarted(home));
    }

    public static RecyclerView list(CourseManagerActivity manager, int tab) {
        ((TabLayout) manager.findViewById(R.id.tab_layout)).getTabAt(tab).select();
        View page = manager.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + tab).getView();
        // The pull-to-refresh widget wraps the list, and getRefreshableView returns the inner
        // RecyclerView.
        return ((PullToRefreshRecyclerView) page.findViewById(R.id.course_list_view)).getRefreshableView();
    }

    /**
     * Waits until the tab shows exactly these course names, in order, and still does once the
     * repeated loads a tab makes when it opens have answered.
     */
    public static void waitForTitles(RecyclerView list, String... titles) {
        // List.of copies the titles in order and rejects null entries.
        List<String> want = List.of(titles);
        TestSupport.waitFor("the courses " + want, () -> want.equals(titles(list)));
        // The second wait needs the wall clock past a one-second deadline and the names still
        // equal. A later load that replaces the list therefore makes the wait time out rather than
        // pass on an early match.
        long settled = System.currentTimeMillis() + 1000;
        TestSupport.waitFor("the courses " + want, () -> System.currentTimeMillis() > settled && want.equals(titles(list)));
    }

    /** The course names the tab's list holds; empty until its rows are laid out. */
    static List<String> titles(RecyclerView list) {
        List<String> shown = new ArrayList<>();
        // The names come from the adapter's items, but only once at least one row is laid out; a
        // filled adapter with no rows yet counts as empty.
        if (list.getAdapter() != null && list.getChildCount() > 0) {
            for (CourseListItem item : ((CourseListAdapter) list.getAdapter()).items) {
                shown.add(item.getProductName());
            }
        }
        return shown;
    }

    /** Job D1: on-shelf and off-shelf courses in their tabs. */
    @Test
    public void listsCoursesByShelfState() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        RecyclerView onShelf = list(manager, 0);
        waitForTitles(onShelf, "少儿汉语入门", "商务汉语会话");
        View row = onShelf.getChildAt(0);
        assertEquals("少儿汉语入门", ((TextView) row.findViewById(R.id.course_title)).getText().toString());
        // The price shows a "$ " prefix and two decimals.
        assertEquals("$ 2400.00", ((TextView) row.findViewById(R.id.course_count)).getText().toString());
        assertEquals("2人学习", ((TextView) row.findViewById(R.id.list_item_course_item_up_learn_number)).getText().toString());
        // Tab 1 holds the off-shelf course.
        waitForTitles(list(manager, 1), "HSK 一级冲刺");
    }

    /** Job D2: take a course off the shelf; it moves to the other tab. */
    @Test
    public void takesACourseOffTheShelf() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        RecyclerView onShelf = list(manager, 0);
        waitForTitles(onShelf, "少儿汉语入门", "商务汉语会话");
        // The off-shelf button asks for confirmation first, and only the dialog's OK button sends
        // the request.
        onShelf.getChildAt(0).findViewById(R.id.list_item_course_item_up_course_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(manager.getString(R.string.offshelf_course),
                ((TextView) dialog.findViewById(R.id.tv_common_alert_dialog_message)).getText().toString());
        dialog.findViewById(R.id.tv_common_alert_ok_btn).performClick();
        // The dialog closing marks the server's answer, after which the success toast is read.
        TestSupport.waitFor("the answer", () -> !dialog.isShowing());
        assertEquals("下架成功", ShadowToast.getTextOfLatestToast());
        waitForTitles(onShelf, "商务汉语会话");
        // The course taken off leaves tab 0 and shows up first in tab 1, ahead of the course
        // already there.
        waitForTitles(list(manager, 1), "少儿汉语入门", "HSK 一级冲刺");
    }

    /** Job D3: put an off-shelf course back on the shelf. */
    @Test
    public void putsACourseBackOnTheShelf() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        RecyclerView offShelf = list(manager, 1);
        waitForTitles(offShelf, "HSK 一级冲刺");
        // Clicking the status row shows "上架此课" at once, and "上架成功" follows only after the server
        // answers, hence the wait.
        offShelf.getChildAt(0).findViewById(R.id.course_statusRow).performClick();
        assertEquals("上架此课", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("the answer", () -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        // By the time the success toast shows, the off-shelf list is already empty.
        assertEquals(0, offShelf.getAdapter().getItemCount());
        waitForTitles(list(manager, 0), "少儿汉语入门", "HSK 一级冲刺", "商务汉语会话");
    }

    /** Job D7: the quit menu shows its message with no buttons. */
    @Test
    public void quitMenuShowsItsMessage() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        // The handler is called directly with a fake menu item, so no menu has to be opened.
        manager.onOptionsItemSelected(new RoboMenuItem(R.id.action_course_manager_quit));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(manager.getString(R.string.quit_course),
                ((TextView) dialog.findViewById(R.id.tv_common_alert_dialog_message)).getText().toString());
        // The button group is invisible, so the dialog offers only its message.
        assertEquals(View.INVISIBLE, dialog.findViewById(R.id.ll_common_alert_button_group).getVisibility());
    }

    /** Off shelf: a course gone from the server meanwhile gives its message and stays listed. */
    @Test
    public void offShelfFailureShowsTheServerMessage() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        RecyclerView onShelf = list(manager, 0);
        waitForTitles(onShelf, "少儿汉语入门", "商务汉语会话");
        boolean[] deleted = {false};
        // Course 301 of teacher 101 is deleted straight through the API, so the list still shows
        // it when the off-shelf request goes out.
        MobileApi.deleteCourse(response -> deleted[0] = true, null, "101", 301);
        TestSupport.waitFor("the deletion elsewhere", () -> deleted[0]);
        onShelf.getChildAt(0).findViewById(R.id.list_item_course_item_up_course_out).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_common_alert_ok_btn).performClick();
        TestSupport.waitFor("the answer", () -> !dialog.isShowing());
        assertEquals("课程不存在", ShadowToast.getTextOfLatestToast());
        // The refused request leaves the tab's names exactly as before.
        assertEquals(List.of("少儿汉语入门", "商务汉语会话"), titles(onShelf));
    }

    /** A verified teacher with no courses sees the empty state. */
    @Test
    public void noCoursesShowsTheEmptyState() throws Exception {
        // A fresh server for this test sets all three audit types of account 102 to 1, which lets
        // the new teacher reach the manager as a verified teacher.
        StubServer server = TestSupport.server();
        for (int type = 1; type <= 3; type++) {
            server.setAudit(102, type, 1);
        }
        CourseManagerActivity manager = open("newteacher@tutorapp.example", "start123");
        // The tab-0 page is read directly, since what matters here is the visibility of the empty
        // view and the list wrapper, not the inner list.
        View page = manager.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.view_pager + ":0").getView();
        View empty = page.findViewById(R.id.ll_course_manager_item_empty_view);
        View list = page.findViewById(R.id.course_list_view);
        TestSupport.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
    }

    /** Pulling up after a short first page loads nothing and says there is no more. */
    @Test
    public void pullUpAfterTheLastPageSaysNoMore() throws Exception {
        CourseManagerActivity manager = open("teacher@tutorapp.example", "teach123");
        RecyclerView onShelf = list(manager, 0);
        waitForTitles(onShelf, "少儿汉语入门", "商务汉语会话");
        // Scrolling far past the end puts the list at its bottom, so the drag that follows counts
        // as a pull up.
        onShelf.scrollBy(0, 10000);
        View pull = manager.findViewById(R.id.course_list_view);
        // The loop sends ys.length + 1 = 5 events, 20 ms apart: a down at 300, moves to 280, 270
        // and -600, then an up that reuses the last y through Math.min. The finger travels 900
        // pixels upward in all.
        float[] ys = {300, 280, 270, -600};
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i <= ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, action, 100, ys[Math.min(i, ys.length - 1)], 0));
        }
        // The toast is read straight after the up, with no wait, so it is shown without a page
        // request completing first.
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());
        TestSupport.waitFor("the loading to end", () -> !((PullToRefreshRecyclerView) pull).isRefreshing());
    }
}
