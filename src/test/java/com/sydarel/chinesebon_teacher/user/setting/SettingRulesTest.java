/*
 * Robolectric tests of the password-change screen (ChangePwdAct) and the feedback screen
 * (FeedBackAct). Before every test a stub server is started and a session is signed in. The
 * password tests go through submit, which fills both fields and presses submit. They then check
 * the field errors, whether the screen finishes and whether the MD5 stored in AppPreferences
 * changed. The feedback tests find the send button by its place right after the edit box, then
 * check the toast, that the screen stays open and that server.feedback() stays empty.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Jobs L1 and L3: the checks the password change and the feedback rest on. */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    /**
     * Kept so the feedback tests can read what reached the server through server.feedback().
     */
    StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // The tests rely on this leaving md5("teach123") as the stored password, which the
        // device-side old-password check compares against.
        TestSupport.signIn();
    }

    /**
     * Runs the screen through setup() so its views exist, types both passwords and presses submit.
     * It does not wait for any request, so callers idle the looper or wait themselves.
     */
    ChangePwdAct submit(String oldPwd, String newPwd) {
        ChangePwdAct change = Robolectric.buildActivity(ChangePwdAct.class).setup().get();
        change.oldPasswordEdit.setText(oldPwd);
        change.newPasswordEdit.setText(newPwd);
        change.submitButton.performClick();
        return change;
    }

    @Test
    public void wrongOldPasswordIsRefusedOnTheDevice() {
        // "wrong123" does not hash to the stored md5("teach123"), so the refusal comes from the
        // local check and puts an error on the old-password field.
        ChangePwdAct change = submit("wrong123", "fresh456");
        assertEquals(change.getString(R.string.login_error_password_error), change.oldPasswordEdit.getError().toString());
        // Runs what the click posted to the main looper, so a queued finish() would show in
        // isFinishing().
        ShadowLooper.idleMainLooper();
        assertFalse(change.isFinishing());
        assertEquals(Md5Utils.md5("teach123"), AppPreferences.getPassword());
    }

    @Test
    public void tooShortNewPasswordIsRefused() {
        // The old password is right, so only the length rule can fire on the three-letter "abc".
        ChangePwdAct change = submit("teach123", "abc");
        assertEquals(change.getString(R.string.register_error_length_error), change.newPasswordEdit.getError().toString());
        // No error on the old field shows that its check passed and that only the new password was
        // refused.
        assertNull(change.oldPasswordEdit.getError());
    }

    @Test
    public void serverRefusalIsShownAndNothingStored() {
        // the password was changed on another device since this one signed in
        AppPreferences.setPassword(Md5Utils.md5("stale123"));
        // The old password matches the hash just stored, so the local check passes and only the
        // server can refuse the change.
        ChangePwdAct change = submit("stale123", "fresh456");
        // Waits until the server's refusal text is the latest toast.
        TestSupport.waitFor("the server's refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(change.isFinishing());
        // The stale hash is still stored, so a refused change saves nothing.
        assertEquals(Md5Utils.md5("stale123"), AppPreferences.getPassword());
    }

    @Test
    public void eyeTogglesNewPasswordVisibility() {
        ChangePwdAct change = Robolectric.buildActivity(ChangePwdAct.class).setup().get();
        change.eyeIcon.performClick();
        // The first tap shows the new password as plain text. The second tap returns it to the
        // masked type, text class plus password variation.
        assertEquals(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, change.newPasswordEdit.getInputType());
        change.eyeIcon.performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                change.newPasswordEdit.getInputType());
    }

    @Test
    public void emptyFeedbackIsNotSent() {
        FeedBackAct feedback = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        EditText edit = feedback.findViewById(R.id.feedback_edit);
        ViewGroup form = (ViewGroup) edit.getParent();
        // The send button is taken as the view right after the edit box in the same parent, so
        // reordering that layout breaks these tests.
        form.getChildAt(form.indexOfChild(edit) + 1).performClick();
        assertEquals(feedback.getString(R.string.login_error_empty_field), ShadowToast.getTextOfLatestToast());
        ShadowLooper.idleMainLooper();
        assertFalse(feedback.isFinishing());
        // Nothing reached the server for an empty form.
        assertTrue(server.feedback().isEmpty());
    }

    /** Feedback the server refuses or the network drops stays on screen, with the reason shown. */
    @Test
    public void unsentFeedbackStays() throws Exception {
        AppPreferences.setUserId("999"); // an account removed since it signed in here
        FeedBackAct feedback = Robolectric.buildActivity(FeedBackAct.class).setup().get();
        EditText edit = feedback.findViewById(R.id.feedback_edit);
        edit.setText("More evening slots, please");
        ViewGroup form = (ViewGroup) edit.getParent();
        // With the network cut, the first send must fail with the network_issue toast. The finally
        // block restores the network even if the wait times out, so later steps are not left
        // offline.
        UserTab.offline();
        try {
            form.getChildAt(form.indexOfChild(edit) + 1).performClick();
            TestSupport.waitFor("the error", () -> feedback.getString(R.string.network_issue).equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            UserTab.online();
        }
        assertFalse(feedback.isFinishing());
        // Back online, the same text is sent for user id "999", which the server refuses.
        // startsWith lets the refusal text carry more after its fixed start.
        form.getChildAt(form.indexOfChild(edit) + 1).performClick();
        TestSupport.waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast().startsWith("用户不存在"));
        assertFalse(feedback.isFinishing());
        // Both failures leave the typed text in the box.
        assertEquals("More evening slots, please", edit.getText().toString());
        assertTrue(server.feedback().isEmpty());
    }
}
