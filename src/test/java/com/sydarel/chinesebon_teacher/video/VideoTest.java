/*
 * Robolectric tests of the video player (VideoActivity) and the recordings list
 * (VideoListActivity). A bare Activity acts as the caller: the start helpers are called on it,
 * TestSupport.nextStarted reads back the intent they started, and TestSupport.launch runs that
 * intent. The player tests read the VideoView's shadow for the URL it was given and drive its
 * completion listener by hand. The list test builds rows straight from the adapter and checks the
 * intent a tap starts.
 */
package com.sydarel.chinesebon_teacher.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.Gson;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.bean.VideoItem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.Arrays;

/** Jobs M2 (play a video) and M3 (pick one of a lesson's recordings). */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    static final String V701 = "http://media.tutorapp.example/video/lesson_701.mp4";
    static final String V702 = "http://media.tutorapp.example/video/lesson_702.mp4";
    /**
     * Only a context for the start helpers, so the intents they start can be read back from it.
     */
    Activity caller;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Opens the player with the intent VideoActivity.start builds; the player is not yet prepared. */
    VideoActivity play(String... urls) throws Exception {
        // Going through start checks the intent the app itself builds, not one made by the test.
        VideoActivity.start(caller, urls);
        return TestSupport.launch(TestSupport.nextStarted(caller));
    }

    /**
     * The shadow exposes the URI handed to the VideoView and its completion listener.
     */
    static ShadowVideoView video(Activity player) {
        return shadowOf((VideoView) player.findViewById(R.id.video_view));
    }

    /** Job M2: the video view is given the URL to play. */
    @Test
    public void playerLoadsTheUrl() throws Exception {
        // A full URL is passed through unchanged.
        assertEquals(V701, video(play(V701)).getVideoURIString());
    }

    @Test
    public void urlsPlayInOrderThenThePlayerCloses() throws Exception {
        // Robolectric's SystemClock.sleep does not wait, so the load timeout is queued at once;
        // the main looper is left idle here so that it stays queued, as within the 8 s on a device
        VideoActivity.start(caller, V701, V702);
        // Only create() is run and the looper is never idled, so the queued load timeout cannot
        // finish the player before the completions below.
        VideoActivity player = Robolectric.buildActivity(VideoActivity.class, TestSupport.nextStarted(caller))
                .create().get();
        ShadowVideoView video = video(player);
        // The end of the first URL starts the second, and the player stays open.
        video.getOnCompletionListener().onCompletion(null);
        assertEquals(V702, video.getVideoURIString());
        assertFalse(player.isFinishing());
        // The end of the last URL finishes the player.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void relativeUrlGetsTheMediaHost() throws Exception {
        assertEquals("http://res.media-host.example/video/a.mp4", video(play("video/a.mp4")).getVideoURIString());
    }

    @Test
    public void videoThatNeverLoadsClosesThePlayer() throws Exception {
        VideoActivity player = play(V701);
        // Here play runs the full launch, so waiting lets the queued load timeout fire. It
        // finishes the player and shows the load-failure toast.
        TestSupport.waitFor("the load timeout", player::isFinishing);
        assertEquals("视频加载失败", ShadowToast.getTextOfLatestToast());
    }

    /** Job M3: the recordings list shows durations; a tap plays that one. */
    @Test
    public void recordingListPlaysTheTappedOne() throws Exception {
        // Durations are in seconds. 1500 s is 25 minutes, shown as "25:00". 125 s is 2 min 5 s,
        // shown as "2:05", with the minutes unpadded and the seconds padded to two digits.
        VideoItem[] items = new Gson().fromJson("[{\"id\":701,\"url\":\"" + V701 + "\",\"cover\":\"img/cover_701.png\","
                + "\"duration\":1500},{\"id\":702,\"url\":\"" + V702 + "\",\"cover\":\"img/cover_702.png\",\"duration\":125}]",
                VideoItem[].class);
        VideoListActivity.start(caller, new ArrayList<>(Arrays.asList(items)));
        VideoListActivity list = TestSupport.launch(TestSupport.nextStarted(caller));
        ListView rows = list.findViewById(R.id.list_view);
        // getView with no recycled view builds the row fresh, without waiting for a layout pass.
        View second = rows.getAdapter().getView(1, null, rows);
        assertEquals("25:00", ((TextView) rows.getAdapter().getView(0, null, rows)
                .findViewById(R.id.duration_text)).getText().toString());
        assertEquals("2:05", ((TextView) second.findViewById(R.id.duration_text)).getText().toString());

        View tip = list.findViewById(R.id.tip_layout);
        // The tip shows when the list opens, and the close icon hides it.
        assertEquals(View.VISIBLE, tip.getVisibility());
        list.findViewById(R.id.close_image_view).performClick();
        assertEquals(View.GONE, tip.getVisibility());

        // Position 1 is the second recording, so the player intent must carry V702 first.
        rows.performItemClick(second, 1, 1);
        Intent next = TestSupport.nextStarted(list);
        assertEquals(VideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(V702, next.getStringArrayExtra("videoUrls")[0]);
    }
}
