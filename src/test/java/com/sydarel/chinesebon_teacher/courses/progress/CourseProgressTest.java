/*
 * Tests the student progress screen opened through the intent CourseProgressActivity.start builds,
 * with the signed-in home activity as the caller. The test server supplies the lessons of an
 * order. The tests read the nickname and progress headers, the lesson rows bound in review_list,
 * and the VideoActivity intent that a lesson with a recording starts. A null nickname makes the
 * screen fetch the student itself, and an order without lessons hides the content layout behind
 * the empty message. The tall h1200dp qualifier lets every lesson row be laid out at once, so
 * findViewHolderForAdapterPosition can return a holder for each one.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;

/** Job G2: a student's progress in a course and the lesson recordings. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class CourseProgressTest {
    Activity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // signIn talks to the server, so it has to follow server().
        home = TestSupport.signIn();
    }

    /** Opens the screen with the intent CourseProgressActivity.start builds (as a student row does). */
    CourseProgressActivity open(int studentId, int orderId, String nickname) throws Exception {
        // Only the student, the order and the nickname vary between tests; the remaining three
        // arguments are the same every time.
        CourseProgressActivity.start(home, studentId, orderId, nickname, 19, 2, "img/avatar_201.png");
        return TestSupport.launch(TestSupport.nextStarted(home));
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job G2: the lessons with their dates; a lesson with a recording plays it, one without is locked. */
    @Test
    public void progressAndRecordings() throws Exception {
        CourseProgressActivity p = open(201, 501, "Lily");
        RecyclerView list = (RecyclerView) p.findViewById(R.id.review_list);
        // Position 3 is the last of the four rows, so once its holder exists the whole list is
        // bound and every row can be read.
        TestSupport.waitFor("the lessons", () -> list.getAdapter() != null
                && list.findViewHolderForAdapterPosition(3) != null);
        assertEquals("Lily", text(p, R.id.nickname_text_view));
        // The header counts completed lessons against the course's total, here 3 of 10, while the
        // list shows 4 rows.
        assertEquals("已完成3/10课时", text(p, R.id.progress_text_view));
        assertEquals(4, list.getAdapter().getItemCount());
        CourseProgressViewHolder first = (CourseProgressViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("第 1 节课", first.titleView.getText().toString());
        CourseProgressViewHolder second = (CourseProgressViewHolder) list.findViewHolderForAdapterPosition(1);
        // The second lesson has no recording, so its action view is not clickable; that is how a
        // locked lesson shows.
        assertFalse(second.actionView.isClickable());

        first.actionView.performClick();
        // The activity's shadow hands back the intent started by the click, and it does so only
        // once.
        Intent video = Shadows.shadowOf(p).getNextStartedActivity();
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The recording URLs travel as a String array extra; this lesson carries exactly one.
        assertArrayEquals(new String[]{"http://media.tutorapp.example/video/lesson_701.mp4"},
                video.getStringArrayExtra("videoUrls"));
    }

    /** Without a nickname the student is fetched; an order with no lessons shows the empty message. */
    @Test
    public void fetchesStudentAndShowsEmptyOrder() throws Exception {
        // Passing null as the nickname takes the path where the screen fetches the student from
        // the server.
        CourseProgressActivity p = open(202, 503, null);
        TestSupport.waitFor("the student", () -> "Tom".equals(text(p, R.id.nickname_text_view)));
        TestSupport.waitFor("the empty message", () -> p.findViewById(R.id.empty_text_view).isShown());
        // Content is GONE, not merely hidden, when the order has no lessons.
        assertEquals(View.GONE, p.findViewById(R.id.content_layout).getVisibility());
    }
}
