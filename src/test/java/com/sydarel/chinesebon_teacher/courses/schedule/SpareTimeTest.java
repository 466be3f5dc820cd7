/*
 * Covers the teacher's weekly schedule screen, its time zone picker and the student booking grid.
 * setUp goes through the app's real start: stored credentials let SplashActivity sign in and load
 * ChineseBon.timeZones before it starts home. The grid holds one slot per hour, indexed as day
 * times 24 plus hour, which is how CELL is chosen. Changes are made in edit mode, sent with the
 * save action, and read back by opening the screen again. Helpers wait on the progress bar and on
 * bound view holders, because every load and save is asynchronous.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.splash.SplashActivity;
import com.sydarel.chinesebon_teacher.widget.dialog.NotifyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs E1-E3: the weekly teaching time, its time zone, and the booking grid. */
@RunWith(RobolectricTestRunner.class)
public class SpareTimeTest {
    /** Day 2, 12:00: more than 24 h ahead, and on screen. */
    static final int CELL = 2 * 24 + 12;
    Activity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // The zone list is static, so it is cleared here; the launcher then loads it again, and a
        // test that runs without it starts from null.
        ChineseBon.timeZones = null;
        // The app's own start: the launcher signs in with the stored credentials and loads the time zones.
        AppPreferences.markFirstStartUpDone();
        // The password is stored as its MD5 digest, and the launcher signs in with the stored
        // email and digest.
        AppPreferences.setEmail("teacher@tutorapp.example");
        AppPreferences.setPassword(Md5Utils.md5("teach123"));
        AppPreferences.setUserId("101");
        // SplashActivity signs in and starts the next screen; launching that intent gives the
        // signed-in home.
        home = TestSupport.launch(TestSupport.nextStarted(Robolectric.buildActivity(SplashActivity.class).setup().get()));
    }

    SpareTimeActivity openSchedule() throws Exception {
        home.findViewById(R.id.cm_spareTimeIcon).performClick();
        SpareTimeActivity s = TestSupport.launch(TestSupport.nextStarted(home));
        // The schedule counts as loaded once the progress bar is gone and the holder for CELL is
        // bound.
        TestSupport.waitFor("the schedule", () -> s.progressBar.getVisibility() == View.GONE
                && s.slotRecycler.findViewHolderForAdapterPosition(CELL) != null);
        return s;
    }

    static TextView cell(SpareTimeActivity s, int position) {
        // Polls until the holder is bound before returning its view, which is a TextView.
        TestSupport.waitFor("cell " + position, () -> s.slotRecycler.findViewHolderForAdapterPosition(position) != null);
        return (TextView) s.slotRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a toolbar menu item once the menu holds it. */
    static void menu(SpareTimeActivity s, int id) {
        Toolbar bar = (Toolbar) s.findViewById(R.id.toolbar);
        TestSupport.waitFor("menu item", () -> bar.getMenu().findItem(id) != null);
        // Runs the item's handler as a tap on it would, once the menu has been inflated.
        bar.getMenu().performIdentifierAction(id, 0);
    }

    static void edit(SpareTimeActivity s, int position) {
        menu(s, R.id.action_edit);
        // In edit mode the cells get click listeners, so a listener on the given cell shows the
        // mode took effect.
        TestSupport.waitFor("edit mode", () -> cell(s, position).hasOnClickListeners());
    }

    static void save(SpareTimeActivity s) {
        menu(s, R.id.action_save);
        // Save shows the progress bar until the server answers, so its return to GONE marks the
        // answer.
        TestSupport.waitFor("the save answer", () -> s.progressBar.getVisibility() == View.GONE);
    }

    /** Job E1: view the week, set a free hour in edit mode, save; the server keeps it. */
    @Test
    public void setTeachingHourIsSavedAndReadBack() throws Exception {
        SpareTimeActivity s = openSchedule();
        assertEquals("UTC+8:00", s.timeZoneView.getText().toString());
        // 30 days of 24 hours gives 720 slots; CELL is 2 × 24 + 12 = 60.
        assertEquals(30 * 24, s.courseHours.size());
        assertEquals("", cell(s, CELL).getText().toString());

        // Edit mode replaces the month title, so it is kept here to check it comes back after the
        // save.
        String month = s.getSupportActionBar().getTitle().toString();
        edit(s, CELL);
        assertEquals("设置授课时间", s.getSupportActionBar().getTitle().toString());
        // Tapping the edit toolbar opens a dialog whose content is the screen's subtitle string.
        s.findViewById(R.id.edit_toolbar).performClick();
        assertEquals(s.getString(R.string.TXT_SPARE_TIME_SUBTITLE),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_clear_content)).getText().toString());
        cell(s, CELL).performClick();
        assertEquals("预约", cell(s, CELL).getText().toString());
        save(s);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(month, s.getSupportActionBar().getTitle().toString());

        SpareTimeActivity again = openSchedule();
        // State 0 is a saved free hour; the same cell reads 2 after it is cleared and 1 after it
        // is booked.
        assertEquals(0, again.courseHours.get(CELL).getState());
        assertEquals("预约", cell(again, CELL).getText().toString());
    }

    /** Without a zone list (signed in past the launcher, which loads it) no grid loads, and edit does nothing. */
    @Test
    public void editWithoutALoadedGridDoesNothing() throws Exception {
        // signIn skips the launcher, so ChineseBon.timeZones stays null from setUp and the
        // schedule never gets a grid.
        TestSupport.server();
        Activity signedIn = TestSupport.signIn();
        signedIn.findViewById(R.id.cm_spareTimeIcon).performClick();
        SpareTimeActivity s = TestSupport.launch(TestSupport.nextStarted(signedIn));
        menu(s, R.id.action_edit);
        // With no grid loaded the edit action leaves editMode false.
        assertFalse(s.editMode);
    }

    /** Job E2: pick another zone; the label, the user's zone and the loaded grid follow it. */
    @Test
    public void changeTimeZoneReloadsTheGridInThatZone() throws Exception {
        SpareTimeActivity s = openSchedule();
        // The schedule's zone id is kept as a string, "8" for UTC+8.
        assertEquals("8", s.scheduleZoneId);
        s.timeZoneView.performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        int newYork = 0;
        while (ChineseBon.timeZones.get(newYork).getZoneValue() != -5) newYork++;
        // The picker handles the click by position, so a null view is enough and the position
        // doubles as the id.
        picker.getListView().performItemClick(null, newYork, newYork);
        assertEquals("UTC-5:00", s.timeZoneView.getText().toString());
        assertEquals(-5, ChineseBon.currentUser.getZoneId().intValue());
        // The label and the user's zone change at once, while the grid reload is asynchronous and
        // has to be awaited.
        TestSupport.waitFor("the grid in UTC-5", () -> "-5".equals(s.scheduleZoneId));
    }

    /** Rules of E1: hours within 24 h are refused; clearing a saved hour frees it on the server. */
    @Test
    public void editRulesNearHoursRefusedAndClearingFreesTheHour() throws Exception {
        SpareTimeActivity s = openSchedule();
        // Position 1 is day 0, hour 1, which lies in the refused window of the next 24 hours.
        edit(s, 1);
        cell(s, 1).performClick();
        assertEquals("距离现在24小时以内的时间无法设置", ShadowToast.getTextOfLatestToast());
        assertEquals("", cell(s, 1).getText().toString());
        // A refused cell adds nothing to submitBeans, the list the save action sends.
        assertTrue(s.submitBeans.isEmpty());

        cell(s, CELL).performClick();
        save(s);
        SpareTimeActivity again = openSchedule();
        edit(again, CELL);
        // In edit mode a second tap on a saved hour clears it.
        cell(again, CELL).performClick();
        assertEquals("", cell(again, CELL).getText().toString());
        save(again);
        // State 2 is the free, unset hour the cleared cell returns to.
        assertEquals(2, openSchedule().courseHours.get(CELL).getState());
    }

    /**
     * Job E3: nothing in the code starts MakeTimeActivity; this runs what it does when started with
     * the extras its onCreate reads (role "2"): a teacher's free hour shows "Book" and opens the
     * "Book now" dialog, which books the hour.
     */
    @Test
    public void bookingGridShowsFreeHoursAndOpensTheBookDialog() throws Exception {
        // Booking needs a saved free hour, so CELL is set before the booking grid opens.
        SpareTimeActivity s = openSchedule();
        edit(s, CELL);
        cell(s, CELL).performClick();
        save(s);

        Intent intent = new Intent(home, MakeTimeActivity.class)
                .putExtra(MakeTimeActivity.ROLE_FLAG_KEY, "2").putExtra(MakeTimeActivity.EXE_ID_KEY, "1")
                .putExtra(MakeTimeActivity.PROVIDER_ID_KEY, "1");
        // The activity is built directly with Robolectric from the intent, without a start call.
        MakeTimeActivity m = Robolectric.buildActivity(MakeTimeActivity.class, intent).setup().get();
        TestSupport.waitFor("the booking grid", () -> m.hourRecyclerView.findViewHolderForAdapterPosition(CELL) != null);
        assertEquals("GMT 8", m.zoneTextView.getText().toString());
        TextView book = (TextView) m.hourRecyclerView.findViewHolderForAdapterPosition(CELL).itemView;
        assertEquals("Book", book.getText().toString());
        book.performClick();
        NotifyDialog dialog = (NotifyDialog) ShadowDialog.getLatestDialog();
        assertEquals("Book now", ((TextView) dialog.findViewById(R.id.ok)).getText().toString());
        String day = m.hourList.get(CELL).getTeacherDate();
        // The expected date comes from formatDialogDate applied to the slot's teacher date, so the
        // check follows the formatter.
        assertEquals(MakeTimeActivity.formatDialogDate(day), ((TextView) dialog.findViewById(R.id.content2)).getText().toString());
        dialog.findViewById(R.id.ok).performClick();
        TestSupport.waitFor("the booking answer", () -> "success".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, openSchedule().courseHours.get(CELL).getState());
    }

    /** Formatting rules the schedule screens rest on. */
    @Test
    public void zoneAndDateFormatting() {
        // Only the signed hour is kept: "GMT+05:30" gives "5" and "GMT-05:00" gives "-5", with the
        // minutes and the leading zero dropped.
        assertEquals("5", SpareTimeActivity.parseZoneValue("GMT+05:30"));
        assertEquals("-10", SpareTimeActivity.parseZoneValue("GMT-10:00"));
        assertEquals("-5", SpareTimeActivity.parseZoneValue("GMT-05:00"));
        assertEquals("周日", SpareTimeActivity.weekdayName("2024-05-12"));
        assertEquals("十二月", SpareTimeActivity.monthName("2024-12-01"));
        // The hour keeps its 24-hour value and PM is still appended, as 13 gives "13:00 PM".
        assertEquals("Time: 13:00 PM", MakeTimeActivity.formatTime(13));
        assertEquals("Date: 三月 9, 2024", MakeTimeActivity.formatDialogDate("2024-03-09"));
    }
}
