/*
 * Checks the list of students who bought a course, shown in a tab of CourseInfoActivity. setUp
 * starts the server and signs in, keeping the home activity as the launch context. buyersOf opens
 * the course screen for a product id, finds the CustomersFragment once it has a view, and waits
 * until the last row has a view holder so that row() can read every row. The tests then read the
 * nickname and progress texts and click the row, the chat button and the avatar, checking the
 * intent each click starts.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.courses.info.CourseInfoActivity;
import com.sydarel.chinesebon_teacher.courses.progress.CourseProgressActivity;
import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job G1: the students who bought a course, and where their row leads. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CustomersTest {
    Activity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        home = TestSupport.signIn();
    }

    /** Opens the "购课学生" tab of a course as CourseInfoActivity.open builds it. */
    CustomersFragment buyersOf(int productId) throws Exception {
        CourseInfoActivity info = TestSupport.launch(new Intent(home, CourseInfoActivity.class).putExtra("productId", productId));
        CustomersFragment[] tab = new CustomersFragment[1];
        TestSupport.waitFor("the students tab", () -> {
            // Every fragment is scanned on each poll, and one without a view is skipped, so the
            // fragment returned has already created its layout.
            for (Fragment f : info.getSupportFragmentManager().getFragments()) {
                if (f instanceof CustomersFragment && f.getView() != null) tab[0] = (CustomersFragment) f;
            }
            return tab[0] != null;
        });
        CustomersFragment f = tab[0];
        // This waits for the holder at position getItemCount() - 1. With no students that position
        // is -1, which has no holder, so courses without buyers are checked through the empty view
        // instead.
        TestSupport.waitFor("the students", () -> f.adapter != null
                && f.recyclerView.findViewHolderForAdapterPosition(f.adapter.getItemCount() - 1) != null);
        return f;
    }

    static View row(CustomersFragment f, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so row()
        // fails on such positions.
        return f.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job G1: rows with progress or "not booked"; row, chat and avatar open the next screens. */
    @Test
    public void listStudentsWhoBoughtACourse() throws Exception {
        CustomersFragment f = buyersOf(301);
        assertEquals(2, f.adapter.getItemCount());
        assertEquals("Tom", text(row(f, 0), R.id.nicknameText));
        // Tom has no booking, so his progress reads "暂未预约".
        assertEquals("课程进度:暂未预约", text(row(f, 0), R.id.progressText));
        assertEquals("Lily", text(row(f, 1), R.id.nicknameText));
        // The expected time is built with CustomerAdapter.formatTime itself, so the assertion
        // follows whatever format and zone that method applies.
        assertEquals("课程进度:第3/10节课(" + CustomerAdapter.formatTime(1894010400000L) + ")", text(row(f, 1), R.id.progressText));

        Activity info = f.getActivity();
        row(f, 1).performClick();
        // A click on Lily's row opens course progress with her student id 201, order id 501 and
        // nickname.
        Intent progress = TestSupport.nextStarted(info);
        assertEquals(CourseProgressActivity.class.getName(), progress.getComponent().getClassName());
        assertEquals(201, progress.getIntExtra("studentId", -1));
        assertEquals(501, progress.getIntExtra("orderId", -1));
        assertEquals("Lily", progress.getStringExtra("nickname"));
        row(f, 1).findViewById(R.id.chatButton).performClick();
        Intent chat = TestSupport.nextStarted(info);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        row(f, 1).findViewById(R.id.avatar).performClick();
        Intent profile = TestSupport.nextStarted(info);
        assertEquals(UserCenterActivity.class.getName(), profile.getComponent().getClassName());
        // The avatar opens the user centre with the student id as a string, not an int.
        assertEquals("201", profile.getStringExtra("userId"));
    }

    /** A course nobody bought shows the empty view instead of the list. */
    @Test
    public void courseWithoutStudentsShowsEmptyView() throws Exception {
        CourseInfoActivity info = TestSupport.launch(new Intent(home, CourseInfoActivity.class).putExtra("productId", 303));
        TestSupport.waitFor("the empty view", () -> {
            View empty = info.findViewById(R.id.emptyView);
            return empty != null && empty.getVisibility() == View.VISIBLE;
        });
        // While the empty view shows, the refresh layout holding the list is gone.
        assertEquals(View.GONE, info.findViewById(R.id.refreshLayout).getVisibility());
    }
}
