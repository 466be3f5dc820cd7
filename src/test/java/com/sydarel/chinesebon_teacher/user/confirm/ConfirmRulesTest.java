/*
 * Checks the rules around the audit forms. The centre blocks later steps until the audit states
 * are loaded and the earlier steps are done. A camera photo survives the form being recreated. The
 * identity upload is refused with a wrong or missing SMS code, an approved identity is shown
 * read-only, and education needs a degree. The resend countdown pauses while the form is away and
 * picks up the time on return.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Rules of jobs J3-J5: step order, the SMS code, required fields, locked forms, the code countdown. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmRulesTest {

    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // The countdown is held in a shared static, so zeroing it keeps a previous test's
        // countdown from carrying over.
        ChineseBon.smsCountdownSeconds = 0;
    }

    /**
     * Taps the label's row, asserts that nothing was started, and returns the message of the
     * latest alert dialog, which is shown instead.
     */
    static String blockedMessage(ConfirmCenterAct center, int labelId) {
        ((View) center.findViewById(labelId).getParent()).performClick();
        assertNull(shadowOf(center).getNextStartedActivity());
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    /** Until the audit states are known (the query failed here), the later steps open nothing. */
    @Test
    public void laterStepsWaitForTheAuditStates() throws Exception {
        UserTab.open("newteacher@tutorapp.example", "start123");
        // Going offline after sign-in lets the centre, built directly below, fail its audit query,
        // so auditBean is never set.
        UserTab.offline();
        try {
            ConfirmCenterAct center = Robolectric.buildActivity(ConfirmCenterAct.class).setup().get();
            ((View) center.findViewById(R.id.confirm_center_edu_text).getParent()).performClick();
            ((View) center.findViewById(R.id.confirm_center_teacher_text).getParent()).performClick();
            // A single null check covers both taps, since either start would have been returned
            // here.
            assertNull(shadowOf(center).getNextStartedActivity());
        } finally {
            UserTab.online();
        }
    }

    /** The system recreates the identity form while the camera is open; the photo taken still arrives. */
    @Test
    public void photoArrivesAfterTheFormIsRecreated() throws Exception {
        UserTab.open("newteacher@tutorapp.example", "start123");
        // The provider is registered before the camera row is chosen, so the media calls the form
        // makes reach Gallery.
        Robolectric.setupContentProvider(UserTab.Gallery.class, "media");
        ActivityController<ConfirmIdentityAct> controller = Robolectric.buildActivity(ConfirmIdentityAct.class).setup();
        Intent camera = UserTab.openPicker(controller.get(), R.id.confirm_identity_pick_layout, R.id.photo_choose_camera);
        // The camera intent's EXTRA_OUTPUT names the file the form expects; writing a PNG there
        // plays the part of the camera.
        UserTab.writePhoto(((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        // recreate() destroys the form and builds a new instance, as the system would while the
        // camera is open; the result then goes to the new form.
        ConfirmIdentityAct form = controller.recreate().get();
        // With null data the result carries no URI, so the new form can reach the photo only
        // through the output path it had before recreation; a visible crop container shows it did.
        form.onActivityResult(161, Activity.RESULT_OK, null);
        assertEquals(View.VISIBLE, form.cropContainer.getVisibility());
    }

    @Test
    public void laterStepsWaitForTheEarlierOnes() throws Exception {
        ConfirmCenterAct center = ConfirmJobsTest.center();
        // Each later row gives its own message naming the step that must be finished first.
        assertEquals("请先完成第一步实名审核后进行当前审核", blockedMessage(center, R.id.confirm_center_edu_text));
        assertEquals("请先完成第二步学位学历审核后进行当前审核", blockedMessage(center, R.id.confirm_center_teacher_text));
    }

    /** The identity form of the new teacher, filled in with a photo; the code is left to the caller. */
    ConfirmIdentityAct identityForm() throws Exception {
        UserTab.open("newteacher@tutorapp.example", "start123");
        // Built directly, with no audit preset, so the form starts as not submitted.
        ConfirmIdentityAct form = Robolectric.buildActivity(ConfirmIdentityAct.class).setup().get();
        form.nameEdit.setText("王小明");
        form.idCardNoEdit.setText("110101199001010011");
        form.phoneEdit.setText("13900000002");
        ConfirmJobsTest.photo(form, R.id.confirm_identity_pick_layout, form.cropImageView, R.id.crop_confirm);
        return form;
    }

    /**
     * Submits, waits for the given toast, then requires that the form stayed open and the progress
     * layout is hidden, so the refusal ends the upload state.
     */
    static void submitAndExpect(ConfirmIdentityAct form, String toast) {
        form.uploadButton.performClick();
        TestSupport.waitFor(toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        assertEquals(View.GONE, form.progressLayout.getVisibility());
    }

    @Test
    public void wrongSmsCodeIsRefused() throws Exception {
        ConfirmIdentityAct form = identityForm();
        form.smsButton.performClick();
        TestSupport.waitFor("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // Picks a code sure to differ from the issued one: 111111 when the issued code is 000000,
        // otherwise 000000.
        form.codeEdit.setText("000000".equals(server.smsCode("13900000002")) ? "111111" : "000000");
        submitAndExpect(form, "验证码错误");
        // The reopened form must still show 未提交审核, so the refused upload stored nothing.
        ConfirmIdentityAct again = TestSupport.launch(new Intent(form, ConfirmIdentityAct.class));
        TestSupport.waitFor("the audit query", () -> again.statusView.getText().length() > 0);
        assertEquals("未提交审核", again.statusView.getText().toString());
    }

    @Test
    public void identityWithoutCodeIsNotSent() throws Exception {
        // No code was requested or typed, so the upload is refused with 信息不完整 before anything is
        // sent.
        submitAndExpect(identityForm(), "信息不完整");
    }

    @Test
    public void approvedIdentityIsShownLocked() throws Exception {
        // Signs in as the teacher whose identity is already approved, so the form loads it
        // read-only.
        UserTab.open("teacher@tutorapp.example", "teach123");
        ConfirmIdentityAct form = Robolectric.buildActivity(ConfirmIdentityAct.class).setup().get();
        TestSupport.waitFor("the audit query", () -> form.statusView.getText().length() > 0);
        assertEquals("审核通过", form.statusView.getText().toString());
        assertEquals("李安娜", form.nameEdit.getText().toString());
        assertFalse(form.nameEdit.isFocusable());
        assertFalse(form.uploadButton.isClickable());
    }

    @Test
    public void educationNeedsADegree() throws Exception {
        server.setAudit(102, 1, 0);
        UserTab.open("newteacher@tutorapp.example", "start123");
        ConfirmEduAct form = Robolectric.buildActivity(ConfirmEduAct.class).setup().get();
        // A photo is supplied but no degree is chosen, so the refusal can only come from the
        // missing degree.
        ConfirmJobsTest.photo(form, R.id.material_confirm_container, form.cropImageView, R.id.crop_confirm_text);
        form.submitButton.performClick();
        TestSupport.waitFor("the refusal", () -> "请选择学历".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the loading layout is hidden and the form stays open.
        assertEquals(View.GONE, form.loadingLayout.getVisibility());
        assertFalse(form.isFinishing());
    }

    /** The 60-second wait for a new code stops while the form is away and goes on, time away added, on return. */
    @Test
    public void codeCountdownPausesAndResumes() throws Exception {
        UserTab.open("newteacher@tutorapp.example", "start123");
        ActivityController<ConfirmIdentityAct> controller = Robolectric.buildActivity(ConfirmIdentityAct.class).setup();
        ConfirmIdentityAct form = controller.get();
        form.phoneEdit.setText("13900000002");
        form.smsButton.performClick();
        // setUp zeroed the shared seconds, so a positive count shows that sending the code started
        // the countdown.
        TestSupport.waitFor("the countdown", () -> form.countdownSeconds > 0);
        controller.pause();
        // After pause the form's count is read from ChineseBon.smsCountdownSeconds; over the
        // 2.2-second sleep form.countdownSeconds must not move.
        int saved = ChineseBon.smsCountdownSeconds;
        Thread.sleep(2200);
        assertEquals(saved, form.countdownSeconds);
        controller.resume();
        // For example, saved 1 gives 56秒后重发. Reaching that label after resume shows the time away
        // was added rather than dropped.
        String label = (60 - saved - 3) + "秒后重发";
        TestSupport.waitFor(label, () -> label.equals(form.smsButton.getText().toString()));
        // The countdown is still running, so the button stays unclickable and the count stays
        // below 60.
        assertFalse(form.smsButton.isClickable());
        assertTrue(form.countdownSeconds < 60);
    }
}
