/*
 * Tests e-mail sign-in under Robolectric: a successful sign-in, a wrong password and empty fields.
 * The success case goes through TestSupport.signIn. It then checks the session in
 * ChineseBon.currentUser, the values AppPreferences stored and the chat client's current user. The
 * error cases fill the form through submit. They check the field error, that the form stays
 * visible and that no activity was started.
 */
package com.sydarel.chinesebon_teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.home.HomeActivity;
import com.sydarel.chinesebon_teacher.http.NetworkManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Job B1: sign in with e-mail and password, and the form's error branches. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Fresh login screen per test, built in setUp after the server is started.
     */
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Sets both fields and taps sign-in. Replies arrive asynchronously, so callers wait for their
     * effects.
     */
    private void submit(String email, String password) {
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_sign_in_button).performClick();
    }

    @Test
    public void signInOpensHomeAndKeepsTheCredentials() throws Exception {
        List<String> urls = new CopyOnWriteArrayList<>();
        NetworkManager.getRequestQueue().addRequestFinishedListener(request -> urls.add(request.getUrl()));
        Activity home = TestSupport.signIn();
        assertTrue(home instanceof HomeActivity);
        // the credentials travel in the body, not the address
        assertTrue(urls.toString(), urls.contains("http://mobile.tutorapp.example/teacher/v2/login"));
        // The server returns user 101 for this e-mail. Preferences keep the e-mail, the MD5 of the
        // password and not the password itself, and the user id as the string "101".
        assertEquals(101, (int) ChineseBon.currentUser.getUserId());
        assertEquals("teacher@tutorapp.example", AppPreferences.getEmail());
        assertEquals(Md5Utils.md5("teach123"), AppPreferences.getPassword());
        assertEquals("101", AppPreferences.getUserId());
        // Chat sign-in follows the app sign-in asynchronously, so it is awaited last.
        TestSupport.waitFor("the chat sign-in", () -> "101".equals(EMClient.getInstance().getCurrentUser()));
    }

    @Test
    public void wrongPasswordShowsAnErrorAndStays() {
        submit("teacher@tutorapp.example", "wrong-password");
        EditText password = login.findViewById(R.id.login_password);
        // The wrong-password error comes from the server's reply, so the test waits for it instead
        // of reading it right after the click.
        TestSupport.waitFor("the password error", () -> password.getError() != null);
        assertEquals(login.getString(R.string.login_error_password_error), password.getError().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
        assertNull(ChineseBon.currentUser);
        assertFalse(login.isFinishing());
        // No session and no started activity confirm that the failure left the app on login.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void emptyFieldsAreRefusedBeforeAnyRequest() {
        // An empty e-mail is caught first. The second submit fills the e-mail, so the password
        // field gets the empty-field error.
        submit("", "teach123");
        EditText email = login.findViewById(R.id.login_email);
        assertEquals(login.getString(R.string.login_error_empty_field), email.getError().toString());

        submit("teacher@tutorapp.example", "");
        EditText password = login.findViewById(R.id.login_password);
        assertEquals(login.getString(R.string.login_error_empty_field), password.getError().toString());
        assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
        // The progress view stays gone, so the form was refused before any request was shown as
        // running.
        assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
    }
}
