/*
 * Tests the courses tab of the home screen against the server restarted in setUp. homeCourses
 * finds that tab by the tag "tab0" and returns its view. Each test waits for data to arrive (a
 * banner page, the verification bar, the audit answer), clicks into the next screen and checks the
 * intent started or the toast shown. The default sign-in is a verified teacher; the newteacher
 * account has no audits and is refused every entry. The last test calls LinkUrlActivity.open
 * directly.
 */
package com.sydarel.chinesebon_teacher.courses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.coursemanager.CourseManagerActivity;
import com.sydarel.chinesebon_teacher.courses.linkService.LinkUrlActivity;
import com.sydarel.chinesebon_teacher.courses.review.ReviewsActivity;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.order.OrderManagerActivity;
import com.sydarel.chinesebon_teacher.user.TeacherCenterActivity;
import com.sydarel.chinesebon_teacher.user.confirm.ConfirmCenterAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** Jobs C2, C3, C4: the courses tab of the home screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeCoursesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    private static View homeCourses(Activity home) {
        // This relies on tab 0 already being added when sign-in returns; otherwise
        // findFragmentByTag gives null and getView throws.
        return ((FragmentActivity) home).getSupportFragmentManager().findFragmentByTag("tab0").getView();
    }

    /** Job C2: the enabled banner shows and opens its link. */
    @Test
    public void bannerOpensItsLink() throws Exception {
        Activity home = TestSupport.signIn();
        ViewPager pager = homeCourses(home).findViewById(R.id.bannerPager);
        // The test waits on both the adapter count and the pager's child count, because the page
        // view clicked next exists only once the pager has laid it out.
        TestSupport.waitFor("the banner page", () -> pager.getAdapter().getCount() == 1 && pager.getChildCount() == 1);
        // There is one indicator dot per banner page.
        assertEquals(1, ((android.view.ViewGroup) homeCourses(home).findViewById(R.id.indicatorLayout)).getChildCount());
        pager.getChildAt(0).performClick();
        // nextStarted yields the intent the click started, and launch turns it into a running
        // activity so its title and web view can be read.
        LinkUrlActivity link = TestSupport.launch(TestSupport.nextStarted(home));
        assertEquals("欢迎加入", link.getSupportActionBar().getTitle());
        WebView web = link.findViewById(R.id.web_view);
        assertEquals("http://media.tutorapp.example/static/about.html", Shadows.shadowOf(web).getLastLoadedUrl());
    }

    /** Job C3: a teacher with no audits sees the bar and reaches the verification centre. */
    @Test
    public void verificationBarOpensTheCentre() throws Exception {
        Activity home = TestSupport.signIn("newteacher@tutorapp.example", "start123");
        View bar = homeCourses(home).findViewById(R.id.authLayout);
        // The bar turns visible only once the audit state has arrived, so the click has to wait
        // for it.
        TestSupport.waitFor("the verification bar", () -> bar.getVisibility() == View.VISIBLE);
        bar.performClick();
        ConfirmCenterAct centre = TestSupport.launch(TestSupport.nextStarted(home));
        TextView idText = centre.findViewById(R.id.confirm_center_id_text);
        TestSupport.waitFor("the audit states", () -> "未提交审核".equals(idText.getText().toString()));
    }

    /** Job C4: a verified teacher opens each of the five entries. */
    @Test
    public void verifiedTeacherOpensTheFiveEntries() throws Exception {
        Activity home = TestSupport.signIn();
        View page = homeCourses(home);
        // The bar going to GONE is the sign that the audit answer has arrived and shows the
        // teacher verified; only after that do the clicks take the verified path.
        TestSupport.waitFor("the audit answer", () -> page.findViewById(R.id.authLayout).getVisibility() == View.GONE);
        // icons and screens are parallel arrays paired by index. Index 4, the teacher centre, must
        // also carry teacherId 101.
        int[] icons = {R.id.cm_manageIcon, R.id.cm_spareTimeIcon, R.id.cm_reviewIcon, R.id.cm_orderIcon, R.id.cm_teacherIcon};
        Class<?>[] screens = {CourseManagerActivity.class, SpareTimeActivity.class, ReviewsActivity.class,
                OrderManagerActivity.class, TeacherCenterActivity.class};
        for (int i = 0; i < icons.length; i++) {
            page.findViewById(icons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the intent its own click started.
            Intent next = Shadows.shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
            if (i == 4) {
                assertEquals(101, next.getIntExtra("teacherId", -1));
            }
        }
    }

    /** Job C4: without verification every entry only asks for it. */
    @Test
    public void unverifiedTeacherGetsTheToast() throws Exception {
        Activity home = TestSupport.signIn("newteacher@tutorapp.example", "start123");
        View page = homeCourses(home);
        for (int id : new int[]{R.id.cm_manageIcon, R.id.cm_spareTimeIcon, R.id.cm_reviewIcon, R.id.cm_orderIcon, R.id.cm_teacherIcon}) {
            // The toast record is reset on every pass so the assertion reads this click's toast
            // and not one left from the previous icon.
            ShadowToast.reset();
            page.findViewById(id).performClick();
            assertEquals("请先完善教师身份认证", ShadowToast.getTextOfLatestToast());
            // A null here shows the refused click started no activity.
            assertNull(Shadows.shadowOf(home).getNextStartedActivity());
        }
    }

    /** Job C2: a banner link without a scheme is opened over http. */
    @Test
    public void linkWithoutSchemeGetsHttp() throws Exception {
        Activity home = TestSupport.signIn();
        LinkUrlActivity.open(home, "media.tutorapp.example/static/help.html", "帮助");
        LinkUrlActivity link = TestSupport.launch(TestSupport.nextStarted(home));
        assertEquals("http://media.tutorapp.example/static/help.html",
                Shadows.shadowOf((WebView) link.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
