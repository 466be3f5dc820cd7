/*
 * Walks the verification centre and the three audit forms as the new teacher. It checks the
 * centre's status labels, then identity with SMS code and ID photo, education with a chosen degree
 * and certificate, and the teaching qualification. server.setAudit presets earlier audits so that
 * a later form can be opened. Each form is filled, given a gallery photo whose crop is confirmed,
 * and submitted. A fresh instance of the form then shows what was stored.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.edmodo.cropper.CropImageView;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs J3-J6: the verification centre and the three audits. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmJobsTest {

    /**
     * Kept so that tests can preset audit states and read back the SMS code the server issued.
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    /** The verification centre of the new teacher (no audit sent), reached from the user tab. */
    static ConfirmCenterAct center() throws Exception {
        Activity home = UserTab.open("newteacher@tutorapp.example", "start123");
        ConfirmCenterAct center = UserTab.enter(home, R.id.confirm_layout);
        // auditBean becomes non-null once the centre's audit query has answered, and the row taps
        // depend on it.
        TestSupport.waitFor("the audit states", () -> center.auditBean != null);
        return center;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the row that holds the given status label. */
    static <T extends Activity> T openRow(Activity center, int labelId) throws Exception {
        ((View) center.findViewById(labelId).getParent()).performClick();
        // The click goes to the label's parent row, since the row holds the listener; the intent
        // it starts is launched and returned as the caller's form type.
        return TestSupport.launch(TestSupport.nextStarted(center));
    }

    /** Job J3: see my verification status. */
    @Test
    public void centreShowsTheThreeAuditStates() throws Exception {
        // Only the first audit is preset, and the centre is expected to show it as 审核未通过 and the
        // other two as 未提交审核.
        server.setAudit(102, 1, 2);
        ConfirmCenterAct center = center();
        assertEquals("审核未通过", text(center, R.id.confirm_center_id_text));
        assertEquals("未提交审核", text(center, R.id.confirm_center_edu_text));
        assertEquals("未提交审核", text(center, R.id.confirm_center_teacher_text));
    }

    /** Job J4: submit my identity with the SMS code and an ID photo. */
    @Test
    public void identityIsSubmittedWithCodeAndPhoto() throws Exception {
        ConfirmIdentityAct form = openRow(center(), R.id.confirm_center_id_text);
        // The form queries its audit when it opens, so the status label stays empty until that
        // reply arrives.
        TestSupport.waitFor("the audit query", () -> text(form, R.id.confirm_identity_status).length() > 0);
        assertEquals("未提交审核", text(form, R.id.confirm_identity_status));
        form.nameEdit.setText("王小明");
        form.idCardNoEdit.setText("110101199001010011");
        form.phoneEdit.setText("13900000002");
        form.smsButton.performClick();
        TestSupport.waitFor("the SMS code", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // server.smsCode returns the code the server issued to that phone number, so the correct
        // code is entered without any real SMS.
        form.codeEdit.setText(server.smsCode("13900000002"));
        photo(form, R.id.confirm_identity_pick_layout, form.cropImageView, R.id.crop_confirm);
        form.uploadButton.performClick();
        // The form finishes only after a successful submission, so isFinishing marks success.
        TestSupport.waitFor("the form to close", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

        // A new instance reloads the stored audit, so the name and phone must come back from the
        // server.
        ConfirmIdentityAct again = TestSupport.launch(new Intent(form, ConfirmIdentityAct.class));
        TestSupport.waitFor("the stored audit", () -> text(again, R.id.confirm_identity_name_edit).length() > 0);
        assertEquals("王小明", text(again, R.id.confirm_identity_name_edit));
        assertEquals("13900000002", text(again, R.id.confirm_identity_phone_edit));
    }

    /** Picks a gallery photo for the form and confirms its crop. */
    static void photo(Activity form, int pickId, CropImageView crop, int confirmId) throws Exception {
        UserTab.pickFromGallery(form, pickId, R.id.photo_choose_photo);
        // The confirm tap waits until the crop view has a width, so the crop runs on a laid-out
        // view.
        TestSupport.waitFor("the crop view laid out", () -> crop.getWidth() > 0);
        form.findViewById(confirmId).performClick();
    }

    /** Job J5: submit my education with a degree and a certificate photo. */
    @Test
    public void educationIsSubmittedWithDegreeAndCertificate() throws Exception {
        // Presetting the first audit lets the centre open the education step.
        server.setAudit(102, 1, 0);
        ConfirmEduAct form = openRow(center(), R.id.confirm_center_edu_text);
        TestSupport.waitFor("the audit query", () -> "未提交审核".equals(form.uploadHint.getText().toString()));
        form.degreeText.performClick();
        // choose(2) taps the third row, 硕士; after reload the test expects that choice stored as
        // highDegree 3.
        UserTab.choose(2);
        assertEquals("硕士", form.degreeText.getText().toString());
        photo(form, R.id.material_confirm_container, form.cropImageView, R.id.crop_confirm_text);
        form.submitButton.performClick();
        TestSupport.waitFor("the form to close", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // Also checks that the upload left no worker thread running a message loop.
        UserTab.noWorkerLoops();

        ConfirmEduAct again = TestSupport.launch(new Intent(form, ConfirmEduAct.class));
        TestSupport.waitFor("the stored degree", () -> again.highDegree == 3);
        assertEquals("硕士", again.degreeText.getText().toString());
        // A submitted education audit reloads with its submit button not clickable.
        assertFalse(again.submitButton.isClickable());
    }

    /** Job J6: submit my teaching qualification with a certificate photo. */
    @Test
    public void teachingQualificationIsSubmitted() throws Exception {
        // Both earlier audits are preset so that the teaching step is open.
        server.setAudit(102, 1, 0);
        server.setAudit(102, 2, 0);
        ConfirmFacultyAct form = openRow(center(), R.id.confirm_center_teacher_text);
        TestSupport.waitFor("the audit query", () -> "未提交审核".equals(form.uploadHint.getText().toString()));
        photo(form, R.id.material_confirm_container, form.cropImageView, R.id.crop_confirm_text);
        form.submitButton.performClick();
        TestSupport.waitFor("the form to close", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        UserTab.noWorkerLoops();

        ConfirmFacultyAct again = TestSupport.launch(new Intent(form, ConfirmFacultyAct.class));
        TestSupport.waitFor("the stored audit", () -> !again.submitButton.isClickable());
        // Any status beginning with 审核 is accepted, since this test does not fix the exact stored
        // state.
        assertTrue(again.uploadHint.getText().toString().startsWith("审核"));
    }
}
