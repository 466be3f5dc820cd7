/*
 * Robolectric tests for the rules and edge cases of the same edit screens, reusing EditJobsTest's
 * helpers for sign-in, toasts and stored data. Most tests launch a form directly with an Intent
 * whose parent is the edit-info screen, skipping the row taps. Others call lifecycle callbacks
 * (onActivityResult, onRequestPermissionsResult, onKeyDown) directly with chosen arguments. That
 * lets them reach cases the UI alone makes hard to reach: recreation, denied permissions and the
 * back key.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Rules of jobs K1, K2, K3 and K5: the avatar photo, the country choice, the brief's limits, the experience form. */
@RunWith(RobolectricTestRunner.class)
public class EditRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    @Test
    public void countryChosenInTheDialogIsSavedById() throws Exception {
        // The form is launched directly from the edit-info screen instead of through its
        // basic-info row.
        EditCommonInfoAct form = TestSupport.launch(new Intent(EditJobsTest.editInfo(), EditCommonInfoAct.class));
        TestSupport.waitFor("the eight rows", () -> form.listView.getChildCount() == 8);
        // Row 3 is the country row; tapping it opens an AlertDialog with a list of countries.
        form.listView.getChildAt(3).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Picks list item 4; the saved country must then be the name at that position, checked
        // after saving.
        shadowOf(dialog.getListView()).performItemClick(4);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the positive button's listener update the form before saving.
        shadowOf(Looper.getMainLooper()).idle();
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        EditJobsTest.closes(form, "保存成功");
        assertEquals("日本", EditJobsTest.stored().getCountry());
    }

    @Test
    public void countryDialogConfirmedWithoutATapKeepsTheCountry() throws Exception {
        EditCommonInfoAct form = TestSupport.launch(new Intent(EditJobsTest.editInfo(), EditCommonInfoAct.class));
        TestSupport.waitFor("the eight rows", () -> form.listView.getChildCount() == 8);
        form.listView.getChildAt(3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no item chosen, the row still shows the country it had before.
        assertEquals("中国", ((TextView) form.listView.getChildAt(3).findViewById(R.id.tv_value)).getText().toString());
    }

    /** The system recreates the profile screen while the camera is open; the photo still arrives. */
    @Test
    public void cameraPhotoArrivesAfterTheScreenIsRecreated() throws Exception {
        UserTab.open("teacher@tutorapp.example", "teach123");
        // Registers UserTab.Gallery as the content provider for the "media" authority so the photo
        // flow can resolve media content.
        Robolectric.setupContentProvider(UserTab.Gallery.class, "media");
        // Built through a controller so the same activity can be recreated later in the test.
        ActivityController<EditInfoAct> controller = Robolectric.buildActivity(EditInfoAct.class).setup();
        Intent camera = UserTab.openPicker(controller.get(), R.id.layout_avatar, R.id.photo_choose_camera);
        // Writes a photo at the path from the camera intent's EXTRA_OUTPUT, as a camera app would.
        UserTab.writePhoto(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // recreate destroys and rebuilds the activity, so the photo's output location must survive
        // in saved state for the result below to find it.
        EditInfoAct edit = controller.recreate().get();
        // The camera result comes back with null data because the photo is in the EXTRA_OUTPUT
        // file; 161 is the request code the screen expects for it.
        edit.onActivityResult(161, Activity.RESULT_OK, null);
        // A visible crop layout shows the photo was found and loaded after recreation.
        assertEquals(View.VISIBLE, edit.findViewById(R.id.layout_crop).getVisibility());
    }

    /** Camera granted but storage refused: the dialog is not shown and the permissions are not asked again. */
    @Test
    public void refusedStorageIsNotAskedAgain() throws Exception {
        EditInfoAct edit = EditJobsTest.editInfo();
        // Only the camera is granted, so tapping the avatar asks for the remaining permissions.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        edit.findViewById(R.id.layout_avatar).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(edit).getLastRequestedPermission();
        // The result array follows the order of requestedPermissions: the first is granted, the
        // other two are denied; 101 is the request code passed back.
        edit.onRequestPermissionsResult(101, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED,
                PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // The same request object is still the last one, so the denial caused no new permission
        // request.
        assertSame(asked, shadowOf(edit).getLastRequestedPermission());
    }

    static EditSelfIntroduceAct briefForm() throws Exception {
        return TestSupport.launch(new Intent(EditJobsTest.editInfo(), EditSelfIntroduceAct.class));
    }

    @Test
    public void briefOver300CharactersIsNotSent() throws Exception {
        EditSelfIntroduceAct form = briefForm();
        // new char[301] is 301 '\0' characters, each replaced by '字', giving one character over
        // the 300 limit.
        form.briefInput.setText(new String(new char[301]).replace('\0', '字'));
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        // The rule is enforced on the form: an error on the input, the screen stays open and the
        // server keeps the seeded brief.
        assertEquals("内容太多了，最多输入300个字。", form.briefInput.getError().toString());
        assertFalse(form.isFinishing());
        assertEquals("对外汉语教师，五年教学经验。", EditJobsTest.stored().getBrief());
    }

    @Test
    public void emptyBriefClearsIt() throws Exception {
        EditSelfIntroduceAct form = briefForm();
        // An empty brief is allowed and saved; it empties both the in-memory user and the server
        // record.
        form.briefInput.setText("");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.action_save));
        EditJobsTest.closes(form, "修改成功");
        assertEquals("", ChineseBon.currentUser.getBrief());
        assertEquals("", EditJobsTest.stored().getBrief());
    }

    @Test
    public void experienceNeedsDatesAndText() throws Exception {
        // EXTRA_NEW set to true opens the form in add mode with no dates chosen.
        Intent add = new Intent(EditJobsTest.editInfo(), AddTeacherExperienceAct.class)
                .putExtra(EditTeacherExperienceAct.EXTRA_NEW, true);
        AddTeacherExperienceAct form = TestSupport.launch(add);
        form.descInput.setText("大学孔子学院 汉语教师");
        form.onOptionsItemSelected(new RoboMenuItem(R.id.next));
        // With text but no dates, saving is refused with a toast and the form stays open.
        assertEquals("信息不完善", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    @Test
    public void backFromTheAddFormKeepsTheList() throws Exception {
        EditTeacherExperienceAct list = EditJobsTest.experiences(EditJobsTest.editInfo());
        // Calls the add handler directly with a null view, as the add control's click would.
        list.addExperience(null);
        Intent request = TestSupport.nextStarted(list);
        AddTeacherExperienceAct form = TestSupport.launch(request);
        form.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back leaves a cancelled result, which must not change the list.
        assertEquals(EditTeacherExperienceAct.RESULT_CANCELED, shadowOf(form).getResultCode());
        shadowOf(list).receiveResult(request, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        // After the cancelled result is delivered and handled, the list still holds the two seeded
        // experiences.
        assertEquals(2, ((RecyclerView) list.findViewById(R.id.rv_experiences)).getAdapter().getItemCount());
    }
}
