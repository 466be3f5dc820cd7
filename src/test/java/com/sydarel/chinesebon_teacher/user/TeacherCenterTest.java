/*
 * Drives the teacher's own public page. A restart through the splash signs in with the stored
 * credentials, and the home tab's teacher icon opens the page. The test then checks the profile
 * labels, the two courses, the UTC+8 schedule preview and where each tap leads. A second test cuts
 * the network after sign-in and checks that the page still leaves its loading state and shows its
 * content.
 */
package com.sydarel.chinesebon_teacher.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.splash.SplashActivity;
import com.sydarel.chinesebon_teacher.user.edit.EditInfoAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneOffset;

/** Job C5: my public teacher page. */
@RunWith(RobolectricTestRunner.class)
public class TeacherCenterTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /**
     * Signs in on the login screen, then starts the app again: the splash loads the time zones the
     * schedule previews need and signs in with the stored credentials. Returns the home screen.
     */
    public static Activity homeAfterRestart() throws Exception {
        // Signing in on the login screen first leaves credentials behind, which the splash below
        // needs to sign in by itself.
        TestSupport.signIn();
        // setup() takes the splash through create, start and resume so that it starts its next
        // screen; that intent is then launched to get the home screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return TestSupport.launch(TestSupport.nextStarted(splash));
    }

    /**
     * Reads a TextView's current text as a String; an id naming another kind of view throws
     * ClassCastException.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job C5: from the home entry, the page shows profile, courses and the schedule preview. */
    @Test
    public void showsMyTeacherPage() throws Exception {
        Activity home = homeAfterRestart();
        ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("tab0").getView()
                .findViewById(R.id.cm_teacherIcon).performClick();
        // The teacher icon sits in the fragment tagged tab0, so it is found through the fragment
        // manager rather than on the activity; the click starts the page, whose intent is launched
        // here.
        TeacherCenterActivity page = TestSupport.launch(TestSupport.nextStarted(home));
        RecyclerView courses = page.findViewById(R.id.courses_list);
        // The profile and the course list can fill in at different times, so the wait needs both
        // the nickname and two laid-out course rows.
        TestSupport.waitFor("the teacher page", () -> "Anna Li".equals(text(page, R.id.nickname_text))
                && courses.getChildCount() == 2);
        assertEquals("中国", text(page, R.id.country_text));
        assertEquals("5年", text(page, R.id.seniority_text));
        assertEquals("课程(2)", text(page, R.id.courses_title_text));
        assertEquals("UTC+8:00", text(page, R.id.time_zone_text));
        // The preview is expected to end with today's day of month in UTC+8, padded to two digits;
        // for example, the 5th gives " 05".
        String today = String.format("%02d", LocalDate.now(ZoneOffset.ofHours(8)).getDayOfMonth());
        TestSupport.waitFor("the schedule preview", () -> text(page, R.id.slot2_text).endsWith(" " + today));
        // The first course row must start CourseDetailActivity with courseId 401; -1 is returned
        // only if the extra is missing.
        courses.getChildAt(0).performClick();
        Intent detail = TestSupport.nextStarted(page);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(401, detail.getIntExtra("courseId", -1));
        page.findViewById(R.id.book_button).performClick();
        assertEquals(SpareTimeActivity.class.getName(), TestSupport.nextStarted(page).getComponent().getClassName());
        page.findViewById(R.id.intro_layout).performClick();
        assertEquals(EditInfoAct.class.getName(), TestSupport.nextStarted(page).getComponent().getClassName());
    }

    /** The page's request fails on the network: the error shows and the loading view gives way. */
    @Test
    public void networkErrorEndsLoading() throws Exception {
        // This test starts the page directly by the signed-in user's id, so it skips the restart
        // through the splash.
        Activity home = TestSupport.signIn();
        // Going offline only after sign-in lets the login succeed while the page's own request
        // fails.
        UserTab.offline();
        try {
            TeacherCenterActivity.start(home, ChineseBon.currentUser.getUserId());
            TeacherCenterActivity page = TestSupport.launch(TestSupport.nextStarted(home));
            // The error toast and the hidden loading view are awaited separately, and
            // content_layout must then be visible, so a failed load does not leave an empty
            // screen.
            TestSupport.waitFor("the error", () -> page.getString(R.string.network_issue).equals(ShadowToast.getTextOfLatestToast()));
            TestSupport.waitFor("the page", () -> page.findViewById(R.id.loading_view).getVisibility() == View.GONE);
            assertEquals(View.VISIBLE, page.findViewById(R.id.content_layout).getVisibility());
        } finally {
            // Restoring the network in finally keeps later tests online even when an assertion
            // here fails.
            UserTab.online();
        }
    }
}
