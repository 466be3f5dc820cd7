/*
 * Covers the teacher's reviews screen: listing, paging, replying and opening profiles. myReviews
 * taps the reviews icon on the signed-in home, launches the started activity and takes its
 * ReviewsFragment. It then waits in loaded until every row is bound; the tall h1200dp qualifier
 * lets all rows fit on screen. Row 0 is always a summary header and the reviews follow from row 1.
 * Opening the screen again refetches from the server, which is how a stored reply, or the lack of
 * one, is checked. pullUp drives the pull-to-load gesture on the fragment's refresh layout.
 */
package com.sydarel.chinesebon_teacher.courses.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.info.CourseInfoActivity;
import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs F1-F4: reviews of my courses, replying, and the reviewers' profiles. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ReviewsTest {
    Activity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // Each test starts from a fresh server and a fresh sign-in, so a reply saved in one test
        // does not show in another.
        home = TestSupport.signIn();
    }

    /**
     * Each call starts a new ReviewsActivity from home, so a second call shows what the server
     * stores at that moment.
     */
    ReviewsFragment myReviews() throws Exception {
        home.findViewById(R.id.cm_reviewIcon).performClick();
        ReviewsActivity a = TestSupport.launch(TestSupport.nextStarted(home));
        return loaded((ReviewsFragment) a.getSupportFragmentManager().findFragmentById(R.id.container_layout));
    }

    static ReviewsFragment loaded(ReviewsFragment f) {
        // Waiting for the holder at the last position, and not only for the adapter, means every
        // row is bound before any test reads it.
        TestSupport.waitFor("the reviews", () -> f.adapter != null
                && f.recyclerView.findViewHolderForAdapterPosition(f.adapter.getItemCount() - 1) != null);
        return f;
    }

    /** A finger drags the list upwards from its bottom edge and lets go. */
    static void pullUp(View v) {
        // All events share one timestamp; the finger goes down 10 px above the bottom edge, moves
        // up in 30 steps of 20 px to 600 px, and lifts there.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() - 10;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int dy = 20; dy <= 600; dy += 20) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y - dy, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    static View row(ReviewsFragment f, int position) {
        // Throws NullPointerException if the position is not laid out, so callers go through
        // loaded first.
        return f.recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Job F1: all reviews of my courses, with the summary and the existing reply. */
    @Test
    public void listAllMyReviews() throws Exception {
        ReviewsFragment f = myReviews();
        // Three items are the summary header plus two reviews, which matches the count of 2 the
        // header shows.
        assertEquals(3, f.adapter.getItemCount());
        assertEquals("共2条评论", text(row(f, 0), R.id.count_text));
        assertEquals("50%", text(row(f, 0), R.id.five_star_percent));
        assertEquals("Lily", text(row(f, 1), R.id.nickname));
        assertEquals("课程: 少儿汉语入门", text(row(f, 1), R.id.product_name));
        assertEquals("谢谢，继续加油！", text(row(f, 1), R.id.reply_content));
        assertEquals("Tom", text(row(f, 2), R.id.nickname));
        // The expected date is built with ChineseBon.formatDate, so the check follows the app's
        // own formatting and the test machine's time zone.
        assertEquals("第2节课 (" + ChineseBon.formatDate(1709629200000L) + ")", text(row(f, 2), R.id.class_info));
    }

    /** Job F2: the reviews tab of one course lists only that course's reviews. */
    @Test
    public void listOneCoursesReviews() throws Exception {
        // The course screen is launched directly with a product id, and its reviews tab is a
        // fragment inside it, found by its type.
        Intent intent = new Intent(home, CourseInfoActivity.class).putExtra("productId", 302);
        CourseInfoActivity info = TestSupport.launch(intent);
        // The one-element array lets the lambda store the fragment it finds, since a lambda can
        // only capture effectively final locals.
        ReviewsFragment[] tab = new ReviewsFragment[1];
        TestSupport.waitFor("the reviews tab", () -> {
            for (Fragment fr : info.getSupportFragmentManager().getFragments()) {
                if (fr instanceof ReviewsFragment) tab[0] = (ReviewsFragment) fr;
            }
            // The view is required as well, because loaded reads recyclerView, which exists only
            // once the fragment has created its view.
            return tab[0] != null && tab[0].getView() != null;
        });
        ReviewsFragment f = loaded(tab[0]);
        // Header plus one review: this tab lists only the chosen course.
        assertEquals(2, f.adapter.getItemCount());
        assertEquals("共1条评论", text(row(f, 0), R.id.count_text));
        assertEquals("课程: HSK 一级冲刺", text(row(f, 1), R.id.product_name));
    }

    /** Job F3: reply to a review; the row shows it in place and the server keeps it. */
    @Test
    public void replyToAReview() throws Exception {
        ReviewsFragment f = myReviews();
        // The row view is kept and checked again after the reply, which shows the adapter updates
        // that same row in place.
        View tom = row(f, 2);
        tom.findViewById(R.id.reply_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.reply_edit)).setText("下次放慢节奏");
        dialog.findViewById(R.id.reply).performClick();
        // The dialog closes only once the server answers, so the toast and the row are checked
        // after that.
        TestSupport.waitFor("the reply answer", () -> !dialog.isShowing());
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tom.findViewById(R.id.reply_container).getVisibility());
        assertEquals(View.GONE, tom.findViewById(R.id.reply_button).getVisibility());
        assertEquals("下次放慢节奏", text(tom, R.id.reply_content));
        assertEquals("Anna Li", text(tom, R.id.reply_nickname));

        // A newly opened list refetches from the server, which proves the reply was stored and not
        // only drawn.
        ReviewsFragment again = myReviews();
        assertEquals("下次放慢节奏", text(row(again, 2), R.id.reply_content));
        assertEquals("Anna Li", text(row(again, 2), R.id.reply_nickname));
    }

    /** Rules of F3 and F1: an empty reply is refused, a blank one by the server; a short page ends the list. */
    @Test
    public void emptyReplyRefusedAndLastPageSaysNoMore() throws Exception {
        ReviewsFragment f = myReviews();
        row(f, 2).findViewById(R.id.reply_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With no text the reply is refused locally: a toast appears and the dialog stays open.
        dialog.findViewById(R.id.reply).performClick();
        assertEquals("评论不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.reply_edit)).setText("  ");
        dialog.findViewById(R.id.reply).performClick();
        TestSupport.waitFor("the refusal", () -> !dialog.isShowing());
        assertEquals("回复内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, row(f, 2).findViewById(R.id.reply_button).getVisibility());
        // The first page was shorter than a full page, so lastPage is already set; the pull-up
        // then only shows the end-of-list toast, and page stays at 1.
        assertTrue(f.lastPage);
        pullUp(f.refreshLayout);
        TestSupport.waitFor("the end of the list", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, f.page);
        // A refetch still shows the reply button, so the refused blank reply was not stored.
        assertEquals(View.VISIBLE, row(myReviews(), 2).findViewById(R.id.reply_button).getVisibility());
    }

    /** Job F4: the reviewer's and the replier's avatars open their profiles. */
    @Test
    public void avatarsOpenReviewerAndReplierProfiles() throws Exception {
        ReviewsFragment f = myReviews();
        // Rows start their intents from the hosting activity, so the started intents are read from
        // that activity.
        Activity reviews = f.getActivity();
        row(f, 2).findViewById(R.id.avatar).performClick();
        // The profile id travels as a String extra; row 2's reviewer is user 202.
        assertEquals("202", TestSupport.nextStarted(reviews).getStringExtra("userId"));
        row(f, 1).findViewById(R.id.avatar).performClick();
        assertEquals("201", TestSupport.nextStarted(reviews).getStringExtra("userId"));
        // The reply avatar opens the replier's profile, user 101, the signed-in teacher; launching
        // it and waiting for the nickname shows the profile loads.
        row(f, 1).findViewById(R.id.reply_avatar).performClick();
        Intent replier = TestSupport.nextStarted(reviews);
        assertEquals("101", replier.getStringExtra("userId"));
        UserCenterActivity profile = TestSupport.launch(replier);
        TestSupport.waitFor("the profile", () -> "Anna Li".equals(
                ((TextView) profile.findViewById(R.id.user_nickname_text)).getText().toString()));
    }
}
