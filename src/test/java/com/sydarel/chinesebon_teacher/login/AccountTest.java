/*
 * Drives the account flows that start from the login screen: registering, the terms page and a
 * password reset. Each test starts the server and builds a fresh LoginActivity. It moves to the
 * next screen by taking the intent the current activity started and launching it with TestSupport.
 * Network traffic is observed through a request-finished listener on NetworkManager's queue, and
 * toasts and dialogs through Robolectric shadows. Server replies arrive asynchronously, so checks
 * that depend on them go through TestSupport.waitFor.
 */
package com.sydarel.chinesebon_teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.home.HomeActivity;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Jobs B4 (register), B5 (terms of use) and B6 (reset a forgotten password), from the login screen. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Login screen built fresh in setUp; every flow in this class starts from it.
     */
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Taps the register link. Login must finish, and the intent it started is launched and
     * returned as the RegisterActivity.
     */
    private RegisterActivity openRegister() throws Exception {
        login.findViewById(R.id.login_to_register).performClick();
        assertTrue(login.isFinishing());
        return TestSupport.launch(TestSupport.nextStarted(login));
    }

    /**
     * Fills the three fields and taps sign-up. Callers then read a field error or the started
     * intent; nothing here waits for a reply.
     */
    private void fill(RegisterActivity register, String nick, String email, String password) {
        ((EditText) register.findViewById(R.id.register_nick_name)).setText(nick);
        ((EditText) register.findViewById(R.id.register_email)).setText(email);
        ((EditText) register.findViewById(R.id.register_password)).setText(password);
        register.findViewById(R.id.register_sign_up_button).performClick();
    }

    @Test
    public void registerCreatesTheAccountAndGoesHome() throws Exception {
        // A copy-on-write list, so the listener can add finished URLs while the assert reads the
        // list.
        List<String> urls = new CopyOnWriteArrayList<>();
        NetworkManager.getRequestQueue().addRequestFinishedListener(request -> urls.add(request.getUrl()));
        RegisterActivity register = openRegister();
        fill(register, "Cara", "cara@tutorapp.example", "secret1");
        Intent next = TestSupport.nextStarted(register);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // the password travels in the body, not the address
        assertTrue(urls.toString(), urls.stream().anyMatch(u -> u.contains("/teacher/v2/regist?") && !u.contains("pwd")));
        assertEquals("Cara", ChineseBon.currentUser.getNickname());
        // Signing in again with the new e-mail and password shows that the server created the
        // account, not just the local session.
        assertTrue(TestSupport.signIn("cara@tutorapp.example", "secret1") instanceof HomeActivity);
    }

    @Test
    public void registerRefusesBadInputAndATakenEmail() throws Exception {
        RegisterActivity register = openRegister();
        EditText password = register.findViewById(R.id.register_password);
        // Five characters gives the length error. The nineteen-character password below gives the
        // other password error, so the two checks stay distinct.
        fill(register, "Cara", "cara@tutorapp.example", "12345");
        assertEquals(register.getString(R.string.register_error_length_error), password.getError().toString());
        fill(register, "Cara", "cara@tutorapp.example", "1234567890123456789");
        assertEquals(register.getString(R.string.register_error_pwd_error), password.getError().toString());
        // With a valid password, an empty nickname is flagged on the nickname field instead of the
        // password field.
        fill(register, "", "cara@tutorapp.example", "secret1");
        assertEquals(register.getString(R.string.login_error_empty_field),
                ((EditText) register.findViewById(R.id.register_nick_name)).getError().toString());

        // This e-mail is the one other tests sign in with, so the server refuses it. The refusal
        // comes back asynchronously, hence the wait for the toast.
        fill(register, "Cara", "teacher@tutorapp.example", "secret1");
        TestSupport.waitFor("the failure toast",
                () -> register.getString(R.string.register_failed).equals(ShadowToast.getTextOfLatestToast()));
        // A refused registration keeps the user on the form.
        assertFalse(register.isFinishing());
    }

    @Test
    public void passwordToggleShowsAndHidesThePassword() throws Exception {
        RegisterActivity register = openRegister();
        EditText password = register.findViewById(R.id.register_password);
        // The field starts masked. Each tap on the toggle flips the transformation method, so two
        // taps bring it back to masked.
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        register.findViewById(R.id.pwd_show_close).performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        register.findViewById(R.id.pwd_show_close).performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void termsShowTheServersPage() throws Exception {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.register_terms_tx).performClick();
        TermsActivity terms = TestSupport.launch(TestSupport.nextStarted(register));
        // The web view gets its address only after a reply, so the test waits until any URL was
        // loaded before comparing it.
        TestSupport.waitFor("the terms page", () -> Shadows.shadowOf(terms.webView).getLastLoadedUrl() != null);
        assertEquals("http://media.tutorapp.example/static/terms.html",
                Shadows.shadowOf(terms.webView).getLastLoadedUrl());
    }

    /**
     * Unlike the register link, the forgot-password link leaves login open. Returns the reset
     * screen right after the send tap, before any reply has arrived.
     */
    private ResetPasswordActivity requestReset(String email) throws Exception {
        login.findViewById(R.id.login_forgot_password_tv).performClick();
        assertFalse(login.isFinishing());
        ResetPasswordActivity reset = TestSupport.launch(TestSupport.nextStarted(login));
        ((EditText) reset.findViewById(R.id.forgot_password_email)).setText(email);
        reset.findViewById(R.id.reset_password_send_button).performClick();
        return reset;
    }

    @Test
    public void resetPasswordMailsTheLink() throws Exception {
        ResetPasswordActivity reset = requestReset("teacher@tutorapp.example");
        // The notice dialog appears only once the server's reply arrives.
        TestSupport.waitFor("the notice", () -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("已向您的邮箱teacher@tutorapp.example发送了一封邮件，请点击邮件链接重置密码",
                ((TextView) dialog.findViewById(R.id.content)).getText().toString());
        // After a successful send, the e-mail field no longer takes focus and the send button no
        // longer takes clicks.
        assertFalse(reset.findViewById(R.id.forgot_password_email).isFocusable());
        assertFalse(reset.findViewById(R.id.reset_password_send_button).isClickable());
    }

    @Test
    public void resetPasswordForAnUnknownEmailShowsTheServersMessage() throws Exception {
        requestReset("nobody@tutorapp.example");
        TestSupport.waitFor("the toast", () -> ShadowToast.getTextOfLatestToast() != null);
        // The toast shows the text the server sent for an unregistered e-mail, and no dialog may
        // have appeared.
        assertEquals("该邮箱未注册", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
