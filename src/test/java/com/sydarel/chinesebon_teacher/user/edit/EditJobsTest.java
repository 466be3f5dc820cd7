/*
 * Robolectric tests that drive the profile-editing screens reached from the user tab against the
 * stub server started in setUp. Each test checks both what the screen shows (toasts, rows, inputs)
 * and what the server kept, read back through UserTab.teacherCenter. The experience tests follow
 * one order of steps. They open the list, take the intent it started with nextStarted, and launch
 * the form from that intent by hand. They save and pass the form's result back to the list with
 * receiveResult. Finally they reload the list in a new activity to prove the change was stored.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs K1-K6: editing my profile from the user tab. */
@RunWith(RobolectricTestRunner.class)
public class EditJobsTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each test talks to a running stub server; the returned server
        // is not kept here.
        TestSupport.server();
    }

    /**
     * Signs in as the seeded teacher and taps the edit-info button on the user tab; it is static
     * because EditRulesTest reuses it as the parent for screens it launches directly.
     */
    static EditInfoAct editInfo() throws Exception {
        return UserTab.enter(UserTab.open("teacher@tutorapp.example", "teach123"), R.id.edit_info_btn);
    }

    /**
     * Reads the record of user "101" from the server on every call, so assertions made after a
     * save see the saved values rather than what the form displays.
     */
    static TeacherInfo stored() {
        return UserTab.teacherCenter("101").getTeacherInfo();
    }

    /**
     * Reads the latest toast only after the screen is finishing, so the toast compared is the one
     * shown on save, not one from earlier.
     */
    static void closes(Activity screen, String toast) {
        TestSupport.waitFor("the screen to close", screen::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** The experience list, loaded. */
    static EditTeacherExperienceAct experiences(Activity from) throws Exception {
        // Launches a fresh list activity rather than reusing one, which forces a new load; K5-K7
        // use this to confirm the server kept a change.
        EditTeacherExperienceAct list = TestSupport.launch(new Intent(from, EditTeacherExperienceAct.class));
        RecyclerView rows = list.findViewById(R.id.rv_experiences);
        // Needs both the loaded flag and at least one laid-out row; a teacher with no experiences
        // would never satisfy this wait.
        TestSupport.waitFor("the experience rows", () -> list.loaded && rows.getChildCount() > 0);
        return list;
    }

    static String desc(Activity list, int row) {
        RecyclerView rows = list.findViewById(R.id.rv_experiences);
        // getChildAt indexes laid-out child views, not adapter positions, so the row must be on
        // screen.
        return ((TextView) rows.getChildAt(row).findViewById(R.id.exp_row_desc)).getText().toString();
    }

    static void pickDate(int viewId, Activity form, int year, int month) {
        form.findViewById(viewId).performClick();
        // Relies on the click having opened a DatePickerDialog as the most recent dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2019, 8) selects September, which the form shows
        // as "2019-9" in K5; the day is always 1.
        dialog.updateDate(year, month, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the dialog's listener update the form before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Job K1: change my avatar with a photo from the gallery. */
    @Test
    public void avatarIsUploadedAndSaved() throws Exception {
        EditInfoAct edit = editInfo();
        UserTab.pickFromGallery(edit, R.id.layout_avatar, R.id.photo_choose_photo);
        // The dialog opened from the avatar row must offer the gallery entry with this text.
        assertEquals("本地照片", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.photo_choose_photo)).getText());
        // Confirm is tapped only once the crop view has been measured and has a non-zero width.
        TestSupport.waitFor("the crop view laid out", () -> edit.findViewById(R.id.img_crop).getWidth() > 0);
        edit.findViewById(R.id.txt_confirm).performClick();
        closes(edit, "保存成功");
        UserTab.noWorkerLoops();
        // The saved avatar is the path the server assigned to the upload, which begins with
        // "upload/".
        assertTrue(UserTab.teacherCenter("101").getUserInfo().getImageUrl().startsWith("upload/"));
    }

    /** Job K2: edit my basic information (the form reads its eight rows on screen). */
    @Test
    public void basicInfoIsSaved() throws Exception {
        EditCommonInfoAct form = UserTab.enter(editInfo(), R.id.layout_basic_info);
        // Rows are addressed by index below, so all eight must be laid out first.
        TestSupport.waitFor("the eight rows", () -> form.listView.getChildCount() == 8);
        // Row 1 opens a choice, and UserTab.choose(0) takes its first option; the later check
        // expects sex 1 for that option.
        form.listView.getChildAt(1).performClick();
        UserTab.choose(0);
        ((EditText) form.listView.getChildAt(0).findViewById(R.id.et_value)).setText("Anna W.");
        // Save is triggered by passing a RoboMenuItem with the save id straight to
        // onOptionsItemSelected, not through a toolbar.
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        closes(form, "保存成功");
        assertEquals("Anna W.", stored().getNickname());
        assertEquals(1, stored().getSex());
    }

    /** Job K3: edit my self-introduction. */
    @Test
    public void selfIntroductionIsSaved() throws Exception {
        EditSelfIntroduceAct form = UserTab.enter(editInfo(), R.id.layout_introduce);
        // The form opens filled with the seeded brief.
        assertEquals("对外汉语教师，五年教学经验。", form.briefInput.getText().toString());
        form.briefInput.setText("十年汉语教学经验。");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        closes(form, "修改成功");
        assertEquals("十年汉语教学经验。", stored().getBrief());
    }

    /** Job K4: list my teaching experiences. */
    @Test
    public void experiencesAreListed() throws Exception {
        EditTeacherExperienceAct list = UserTab.enter(editInfo(), R.id.layout_experience);
        RecyclerView rows = list.findViewById(R.id.rv_experiences);
        // The seeded teacher has exactly two experiences, in this order.
        TestSupport.waitFor("the experience rows", () -> rows.getChildCount() == 2);
        assertEquals("北京某语言学校 少儿汉语教师", desc(list, 0));
        assertEquals("在线汉语课程 一对一教师", desc(list, 1));
    }

    /** Job K5: add a teaching experience. */
    @Test
    public void experienceIsAdded() throws Exception {
        EditTeacherExperienceAct list = experiences(editInfo());
        ((ViewGroup) list.findViewById(R.id.rv_experiences).getParent()).getChildAt(2).performClick();
        Intent request = TestSupport.nextStarted(list);
        AddTeacherExperienceAct form = TestSupport.launch(request);
        pickDate(R.id.start_date, form, 2019, 8);
        pickDate(R.id.end_date, form, 2021, 5);
        assertEquals("2019-9", form.startDateView.getText().toString());
        form.descInput.setText("大学孔子学院 汉语教师");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        closes(form, "添加成功");
        // Hands the form's result code and intent to the list as Android would on return; without
        // it the list's result handling never runs.
        shadowOf(list).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // The new experience is appended after the two seeded rows, at position 2.
        TestSupport.waitFor("the new row", () -> ((RecyclerView) list.findViewById(R.id.rv_experiences)).getChildCount() == 3);
        assertEquals("大学孔子学院 汉语教师", desc(list, 2));
        // Reloading from the server shows the same third row, so the add was stored, not only
        // shown.
        assertEquals("大学孔子学院 汉语教师", desc(experiences(list), 2));
    }

    /** Job K6: edit a teaching experience. */
    @Test
    public void experienceIsEdited() throws Exception {
        EditTeacherExperienceAct list = experiences(editInfo());
        ((RecyclerView) list.findViewById(R.id.rv_experiences)).getChildAt(1).performClick();
        Intent request = TestSupport.nextStarted(list);
        AddTeacherExperienceAct form = TestSupport.launch(request);
        assertEquals("在线汉语课程 一对一教师", form.descInput.getText().toString());
        form.descInput.setText("在线汉语课程 主讲教师");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        closes(form, "修改成功");
        shadowOf(list).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        // Editing keeps the row count at two, so the wait checks the text of row 1 instead.
        TestSupport.waitFor("the changed row", () -> desc(list, 1).equals("在线汉语课程 主讲教师"));
        assertEquals("在线汉语课程 主讲教师", desc(experiences(list), 1));
    }

    /** Job K7: delete a teaching experience from its row. */
    @Test
    public void experienceIsDeleted() throws Exception {
        EditTeacherExperienceAct list = experiences(editInfo());
        RecyclerView rows = list.findViewById(R.id.rv_experiences);
        // No dialog is handled here, so the delete goes through on this tap alone.
        rows.getChildAt(0).findViewById(R.id.list_item_exp_delete_tv).performClick();
        TestSupport.waitFor("the deleted row to go", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("在线汉语课程 一对一教师", desc(list, 0));
        EditTeacherExperienceAct reloaded = experiences(list);
        // The reload shows one item left, the second seeded experience.
        assertEquals(1, ((RecyclerView) reloaded.findViewById(R.id.rv_experiences)).getAdapter().getItemCount());
        assertEquals("在线汉语课程 一对一教师", desc(reloaded, 0));
    }
}
