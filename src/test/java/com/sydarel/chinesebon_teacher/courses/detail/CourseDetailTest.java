/*
 * Checks the public course detail screen. Each test opens CourseDetailActivity for a course id
 * from a home activity and waits for the course name to load, then reads texts, images and
 * visibility from the page. The full test also follows every link out through click(), which
 * clicks a view and returns the intent it started. It opens and closes the intro dialog and
 * advances the main looper to watch the banner move. The other tests cover a course lacking video,
 * banner images and reviews, and an id the server does not know.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsActivity;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.user.TeacherCenterActivity;
import com.sydarel.chinesebon_teacher.user.TeacherCenterTest;
import com.sydarel.chinesebon_teacher.video.VideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.TimeUnit;

/** Job D6: the public course detail. */
@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * The click must start an activity; the intent it started is returned for the caller to
     * inspect.
     */
    private static Intent click(Activity a, int id) {
        a.findViewById(id).performClick();
        return TestSupport.nextStarted(a);
    }

    /** Job D6: course, teacher, reviews and schedule preview, and the links out of the page. */
    @Test
    public void showsTheCourseDetail() throws Exception {
        // This test starts from the home activity TeacherCenterTest.homeAfterRestart returns, not
        // from a fresh sign-in.
        Activity home = TeacherCenterTest.homeAfterRestart();
        // The page is opened with id 401, while the reviews link checked below carries productId
        // 301; the two ids differ.
        CourseDetailActivity.start(home, 401);
        CourseDetailActivity detail = TestSupport.launch(TestSupport.nextStarted(home));
        TestSupport.waitFor("the course", () -> "少儿汉语入门".equals(text(detail, R.id.courseNameText)));
        assertEquals("$ 2400.00", text(detail, R.id.priceText));
        // The expected text keeps the two spaces before each unit exactly.
        assertEquals("10  节课 / 25  分钟", text(detail, R.id.lessonCountText));
        assertEquals("面向6-12岁儿童的汉语入门课。", text(detail, R.id.descText));
        assertEquals("Anna Li", text(detail, R.id.teacherNameText));
        assertEquals("5 年", text(detail, R.id.seniorityText));
        // getCreatedFromResId names the mipmap the identity icon's drawable was built from.
        assertEquals(R.mipmap.samine_teacher_white_icon, Shadows.shadowOf(
                ((ImageView) detail.findViewById(R.id.identityIcon1)).getDrawable()).getCreatedFromResId());
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.playButton).getVisibility());
        RecyclerView reviews = detail.findViewById(R.id.reviewsView);
        assertEquals(View.VISIBLE, reviews.getVisibility());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.reviewsMoreText).getVisibility());
        // The day of the month is taken in UTC+8 and zero-padded, so on the 7th the first day cell
        // must end in " 07".
        String today = String.format("%02d", LocalDate.now(ZoneOffset.ofHours(8)).getDayOfMonth());
        TestSupport.waitFor("the schedule preview", () -> text(detail, R.id.dayText1).endsWith(" " + today));

        Intent video = click(detail, R.id.playButton);
        assertEquals(VideoActivity.class.getName(), video.getComponent().getClassName());
        // The video intent carries a one-element array of URLs.
        assertArrayEquals(new String[]{"http://media.tutorapp.example/video/intro_401.mp4"},
                video.getStringArrayExtra("videoUrls"));
        Intent more = click(detail, R.id.reviewsMoreText);
        assertEquals(ReviewsActivity.class.getName(), more.getComponent().getClassName());
        // The more-reviews link passes productId 301, not the 401 the page was opened with.
        assertEquals(301, more.getIntExtra("productId", -1));
        Intent teacher = click(detail, R.id.teacherAvatar);
        assertEquals(TeacherCenterActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals(101, teacher.getIntExtra("teacherId", -1));
        assertEquals(SpareTimeActivity.class.getName(), click(detail, R.id.scheduleText).getComponent().getClassName());
        detail.findViewById(R.id.introLayout).performClick();
        Dialog intro = ShadowDialog.getLatestDialog();
        // The intro dialog's OK text closes it.
        intro.findViewById(R.id.okText).performClick();
        assertFalse(intro.isShowing());

        // the banner slides on after 7 s; the play button shows on the first page only
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(7, TimeUnit.SECONDS);
        // After seven idle seconds the banner has moved to page 1, and the play button, shown only
        // on page 0, is gone.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getCurrentItem());
        assertEquals(View.GONE, detail.findViewById(R.id.playButton).getVisibility());
    }

    /** A course with no video, banner images or reviews: no play button, one page, no more-reviews link. */
    @Test
    public void plainCourseHidesWhatItLacks() throws Exception {
        Activity home = TestSupport.signIn();
        CourseDetailActivity.start(home, 403);
        CourseDetailActivity detail = TestSupport.launch(TestSupport.nextStarted(home));
        TestSupport.waitFor("the course", () -> "商务汉语会话".equals(text(detail, R.id.courseNameText)));
        assertEquals(View.GONE, detail.findViewById(R.id.playButton).getVisibility());
        // Without banner images the pager has a single page.
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        assertEquals(View.GONE, detail.findViewById(R.id.reviewsMoreText).getVisibility());
    }

    /** A course the server does not know: loading ends with the error message. */
    @Test
    public void unknownCourseShowsTheLoadingError() throws Exception {
        Activity home = TestSupport.signIn();
        CourseDetailActivity.start(home, 999);
        CourseDetailActivity detail = TestSupport.launch(TestSupport.nextStarted(home));
        // The test waits for any toast, then requires it to be the loading-error text.
        TestSupport.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(detail.getString(R.string.error_loading), ShadowToast.getTextOfLatestToast());
        // The progress bar hides even though the load failed.
        TestSupport.waitFor("the loading to end", () -> detail.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }
}
