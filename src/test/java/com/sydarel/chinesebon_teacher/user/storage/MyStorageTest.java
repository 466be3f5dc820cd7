/*
 * Robolectric tests of the screen that lists the signed-in teacher's stored lesson videos
 * (MyStorageAct). Each test starts the stub server. open then signs in with an account and enters
 * the screen through its storage_layout entry. Rows load asynchronously, so every check waits with
 * TestSupport.waitFor. The tests cover the order and formatting of rows, that a tap starts
 * VideoActivity with that video's URL, that pulling up past the last row adds nothing, the empty
 * state, and the kilobyte-to-megabyte size boundary.
 */
package com.sydarel.chinesebon_teacher.user.storage;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.user.UserTab;
import com.sydarel.chinesebon_teacher.video.VideoActivity;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job M1: my stored lesson videos; a row opens the player (M2). */
@RunWith(RobolectricTestRunner.class)
public class MyStorageTest {

    @Before
    public void setUp() throws Exception {
        // Only the server is started here, because each test signs in with its own account through
        // open.
        TestSupport.server();
    }

    static MyStorageAct open(String email, String password) throws Exception {
        return UserTab.enter(UserTab.open(email, password), R.id.storage_layout);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Drags a finger over the view from one height to another. */
    static void drag(View view, float fromY, float toY) {
        // Every event shares t as its down time, so together they form one gesture. x stays at the
        // middle of the view.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        // Ten moves 10 ms apart, each a tenth of the way. For a 1000-pixel view, going from 0.8 to
        // 0.1 of the height steps through 730, 660 and so on down to 100. The distance is a float,
        // so i / 10 does not truncate.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x,
                    fromY + (toY - fromY) * i / 10, 0));
        }
        // The up event comes 20 ms after the last move, at toY.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, toY, 0));
    }

    @Test
    public void listsLessonVideosNewestFirstAndPlaysOne() throws Exception {
        MyStorageAct storage = open("teacher@tutorapp.example", "teach123");
        PullToRefreshRecyclerView refresh = storage.findViewById(R.id.user_center_refresh_view);
        RecyclerView list = refresh.getRefreshableView();
        // This account has three videos, so three rows means loading is done.
        TestSupport.waitFor("the rows", () -> list.getChildCount() == 3);
        View first = list.getChildAt(0);
        // Newest first: lesson 3 heads the list, and another course's lesson 1 ends it.
        assertEquals("少儿汉语入门_Lily_第3节课", text(first, R.id.media_title));
        assertEquals("19.34MB", text(first, R.id.media_size));
        assertEquals("HSK 一级冲刺_Tom_第1节课", text(list.getChildAt(2), R.id.media_title));

        first.performClick();
        Intent play = TestSupport.nextStarted(storage);
        assertEquals(VideoActivity.class.getName(), play.getComponent().getClassName());
        // The player gets a one-element videoUrls array holding that row's URL.
        assertArrayEquals(new String[]{"http://media.tutorapp.example/video/lesson_702.mp4"},
                play.getStringArrayExtra("videoUrls"));

        // the first drag scrolls to the last row, the second pulls up past it
        drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.1f);
        // Waits for the first drag's scroll to stop, so the second drag starts at the end of the
        // list and pulls past it.
        TestSupport.waitFor("the list to settle", () -> list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        drag(refresh, refresh.getHeight() * 0.8f, refresh.getHeight() * 0.1f);
        TestSupport.waitFor("the end notice", () -> "没有更多数据".equals(ShadowToast.getTextOfLatestToast()));
        // The end notice comes with no rows added.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void noRecordingsShowsTheEmptyState() throws Exception {
        // An account with no recordings.
        MyStorageAct storage = open("newteacher@tutorapp.example", "start123");
        View empty = storage.findViewById(R.id.my_storage_empty);
        TestSupport.waitFor("the empty state", () -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, storage.findViewById(R.id.user_center_refresh_view).getVisibility());
    }

    @Test
    public void sizeUpToOneMegabyteStaysInKilobytes() throws Exception {
        MyStorageAct storage = open("teacher@tutorapp.example", "teach123");
        RecyclerView list = ((PullToRefreshRecyclerView) storage.findViewById(R.id.user_center_refresh_view))
                .getRefreshableView();
        // Waits for the adapter only, because this test binds a row by hand rather than reading
        // laid-out children.
        TestSupport.waitFor("the rows", () -> list.getAdapter() != null);
        MediaAdapter adapter = (MediaAdapter) list.getAdapter();
        // 1024 is the boundary. The test expects "1024KB" rather than a megabyte figure, so the
        // switch to MB happens only above 1024.
        adapter.mediaList.get(0).setSize("1024");
        // Creating and binding a holder directly checks the formatting without waiting for the
        // list to redraw the changed item.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("1024KB", text(holder.itemView, R.id.media_size));
    }
}
