/*
 * Checks the course summary screen reached the way a teacher reaches it. The test signs in through
 * CourseManagerTest.open, waits for the on-shelf list, taps its first row and launches the intent
 * that tap starts. The summary fields and the two tab titles are then compared with the server's
 * data for that course. A tap on the detail area must start CourseDetailActivity with the course
 * id as an int extra.
 */
package com.sydarel.chinesebon_teacher.courses.info;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.courses.coursemanager.CourseManagerActivity;
import com.sydarel.chinesebon_teacher.courses.coursemanager.CourseManagerTest;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job D5: one of my courses, for management. */
@RunWith(RobolectricTestRunner.class)
public class CourseInfoTest {

    @Before
    public void setUp() throws Exception {
        // Every screen here loads its data from this server, so it is started before any activity
        // is built.
        TestSupport.server();
    }

    /**
     * Shared reader for the summary fields; it throws ClassCastException if the id names a view
     * that is not a TextView.
     */
    private static String text(CourseInfoActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job D5: a row of the course manager opens the course's summary and tabs. */
    @Test
    public void showsMyCourse() throws Exception {
        CourseManagerActivity manager = CourseManagerTest.open("teacher@tutorapp.example", "teach123");
        // Index 0 selects the first list of the manager, the on-shelf courses.
        RecyclerView onShelf = CourseManagerTest.list(manager, 0);
        // Waiting for both titles ensures rows are bound before child 0 is clicked, and child 0 is
        // the course with the first title.
        CourseManagerTest.waitForTitles(onShelf, "少儿汉语入门", "商务汉语会话");
        onShelf.getChildAt(0).performClick();
        CourseInfoActivity info = TestSupport.launch(TestSupport.nextStarted(manager));
        // The fields fill in after an asynchronous fetch, so the name is awaited first and the
        // other fields are read only after it appears.
        TestSupport.waitFor("the course", () -> "少儿汉语入门".equals(text(info, R.id.text_course_name)));
        assertEquals("$ 2400.00", text(info, R.id.text_course_price));
        assertEquals("10 节课/25 分钟", text(info, R.id.text_course_lesson));
        assertEquals("授课用语: 汉语", text(info, R.id.text_course_language));
        assertEquals("2人学习", text(info, R.id.text_course_learner));
        TabLayout tabs = info.findViewById(R.id.tab_layout);
        assertEquals("购课学生", tabs.getTabAt(0).getText().toString());
        assertEquals("课程评价", tabs.getTabAt(1).getText().toString());
        info.findViewById(R.id.course_detail_layout).performClick();
        Intent detail = TestSupport.nextStarted(info);
        assertEquals(CourseDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison instead of matching by
        // chance.
        assertEquals(401, detail.getIntExtra("courseId", -1));
    }
}
