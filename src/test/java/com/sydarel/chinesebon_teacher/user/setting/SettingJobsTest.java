/*
 * Robolectric tests for the settings screen and the screens its rows open, against a StubServer
 * kept in a field so feedback can be read back. openSettings signs in, taps the settings row on
 * the user tab and launches the intent the tab started. It keeps both the home activity and that
 * intent, so the logout test can deliver the settings result back to home. Row views come from the
 * adapter's getView rather than from laid-out children. tapRow clicks a row and launches whatever
 * activity the click started.
 */
package com.sydarel.chinesebon_teacher.user.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.home.HomeActivity;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.login.LoginActivity;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.StubServer;

/** Jobs L0-L6: the settings screen, what its rows open, and log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Set in setUp; L3 reads the feedback it received.
     */
    StubServer server;
    /**
     * Set by openSettings; the logout test delivers the settings result to this activity and
     * checks what it starts.
     */
    Activity home;
    Intent settingsIntent;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
    }

    /** Signs in, opens the user tab and taps its settings row. */
    SettingAct openSettings(String email, String password) throws Exception {
        home = UserTab.open(email, password);
        home.findViewById(R.id.setting_wrapper).performClick();
        settingsIntent = TestSupport.nextStarted(home);
        return TestSupport.launch(settingsIntent);
    }

    static View row(SettingAct settings, int position) {
        ListView list = settings.findViewById(R.id.setting_settingList);
        // Builds a fresh row view from the adapter each call, so it works whether or not the list
        // has been laid out.
        return list.getAdapter().getView(position, null, list);
    }

    static Activity tapRow(SettingAct settings, int position) throws Exception {
        ListView list = settings.findViewById(R.id.setting_settingList);
        // Uses the position as both position and id of the clicked row.
        list.performItemClick(row(settings, position), position, position);
        return TestSupport.launch(TestSupport.nextStarted(settings));
    }

    /** Job L0: the settings rows, with the email state of the signed-in teacher. */
    @Test
    public void settingsListShowsRowsAndEmailState() throws Exception {
        SettingAct settings = openSettings("teacher@tutorapp.example", "teach123");
        ListAdapter adapter = ((ListView) settings.findViewById(R.id.setting_settingList)).getAdapter();
        // The settings list has six rows; rows 0, 1, 4 and 5 are checked by title or status in
        // these tests.
        assertEquals(6, adapter.getCount());
        assertEquals(settings.getString(R.string.setting_password),
                ((TextView) row(settings, 0).findViewById(R.id.title)).getText().toString());
        // Row 1's status reflects the signed-in teacher's email state; this teacher is already
        // verified.
        assertEquals("已认证", ((TextView) row(settings, 1).findViewById(R.id.status)).getText().toString());
        assertEquals(settings.getString(R.string.setting_about_us),
                ((TextView) row(settings, 4).findViewById(R.id.title)).getText().toString());
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_logout_button).getVisibility());
    }

    /** Job L1: change the password; the new one signs in, the old one no longer does. */
    @Test
    public void changePasswordSwapsWhichPasswordSignsIn() throws Exception {
        Activity change = tapRow(openSettings("teacher@tutorapp.example", "teach123"), 0);
        assertTrue(change instanceof ChangePwdAct);
        ((EditText) change.findViewById(R.id.input_old_pwd)).setText("teach123");
        ((EditText) change.findViewById(R.id.input_new_pwd)).setText("fresh456");
        List<String> urls = new CopyOnWriteArrayList<>();
        // Records the URL of every finished request so the test can check which call the change
        // made first.
        NetworkManager.getRequestQueue().addRequestFinishedListener(request -> urls.add(request.getUrl()));
        change.findViewById(R.id.set_pwd_ok_button).performClick();
        TestSupport.waitFor("the change to finish", change::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // The first finished request must be the change-password call for user 101.
        assertEquals("http://mobile.tutorapp.example/user/changePwd?userId=101", urls.get(0));
        // The stored password is the MD5 hash of the new password, not the plain text.
        assertEquals(Md5Utils.md5("fresh456"), AppPreferences.getPassword());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText pwd = login.findViewById(R.id.login_password);
        ((EditText) login.findViewById(R.id.login_email)).setText("teacher@tutorapp.example");
        pwd.setText("teach123");
        login.findViewById(R.id.login_sign_in_button).performClick();
        // A fresh login screen with the old password ends with an error on the password field.
        TestSupport.waitFor("the old password to be refused", () -> pwd.getError() != null);
        // Refused sign-in starts no activity.
        assertNull(shadowOf(login).getNextStartedActivity());

        // The new password signs in and reaches the home screen.
        assertTrue(TestSupport.signIn("teacher@tutorapp.example", "fresh456") instanceof HomeActivity);
    }

    /** Job L2: send the verification mail; the account then counts as verified. */
    @Test
    public void verifyEmailSendsMailAndMarksVerified() throws Exception {
        SettingAct settings = openSettings("newteacher@tutorapp.example", "start123");
        // The second seeded teacher starts unverified.
        assertEquals("未认证", ((TextView) row(settings, 1).findViewById(R.id.status)).getText().toString());
        Activity verify = tapRow(settings, 1);
        assertEquals(View.VISIBLE, verify.findViewById(R.id.send_email_layout).getVisibility());
        assertEquals("newteacher@tutorapp.example",
                ((TextView) verify.findViewById(R.id.send_email_address_hint_textview)).getText().toString());
        View send = verify.findViewById(R.id.send_email_button);
        send.performClick();
        // The notice dialog appears once the server has answered the send.
        TestSupport.waitFor("the sent notice", () -> ShadowDialog.getLatestDialog() != null);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.content)).getText().toString()
                .contains("newteacher@tutorapp.example"));
        // The send button is no longer clickable after one send.
        assertFalse(send.isClickable());

        TestSupport.signIn("newteacher@tutorapp.example", "start123");
        // Signing in again refreshes the current user, whose state is now 1; the screen built next
        // shows its finished view for that state.
        assertEquals(1, ChineseBon.currentUser.getState());
        CertificationEmailAct again = Robolectric.buildActivity(CertificationEmailAct.class).setup().get();
        assertEquals(View.VISIBLE, again.findViewById(R.id.send_email_finish_show).getVisibility());
    }

    /** Job L3: send feedback; the server keeps it. */
    @Test
    public void feedbackReachesTheServer() throws Exception {
        Activity feedback = tapRow(openSettings("teacher@tutorapp.example", "teach123"), 3);
        EditText edit = feedback.findViewById(R.id.feedback_edit);
        edit.setText("More evening slots, please");
        ViewGroup form = (ViewGroup) edit.getParent();
        // The submit control is found as the sibling right after the feedback input, so it must
        // stay next to it in the layout.
        form.getChildAt(form.indexOfChild(edit) + 1).performClick();
        TestSupport.waitFor("the feedback screen to close", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The server holds exactly one feedback entry, the text sent.
        assertEquals(Collections.singletonList("More evening slots, please"), server.feedback());
    }

    /** Job L4: "about us" loads the page the server names. */
    @Test
    public void aboutUsLoadsServerPage() throws Exception {
        Activity about = tapRow(openSettings("teacher@tutorapp.example", "teach123"), 4);
        android.webkit.WebView web = about.findViewById(R.id.about_info_webview);
        TestSupport.waitFor("the page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // The page loaded is the one the server names for "about us".
        assertEquals("http://media.tutorapp.example/static/about.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Job L5: the help row, after "about us", loads the help page the server names. */
    @Test
    public void helpRowLoadsServerHelpPage() throws Exception {
        SettingAct settings = openSettings("teacher@tutorapp.example", "teach123");
        // Row 5, right after "about us" at row 4, is the help row.
        assertEquals(settings.getString(R.string.setting_userhelp),
                ((TextView) row(settings, 5).findViewById(R.id.title)).getText().toString());
        Activity help = tapRow(settings, 5);
        assertTrue(help instanceof UserHelpAct);
        android.webkit.WebView web = help.findViewById(R.id.about_info_webview);
        TestSupport.waitFor("the help page", () -> shadowOf(web).getLastLoadedUrl() != null);
        assertEquals("http://media.tutorapp.example/static/help.html", shadowOf(web).getLastLoadedUrl());
    }

    /** Job L6: log out clears the stored credentials and returns to the login screen. */
    @Test
    public void logoutReturnsToLoginWithCredentialsCleared() throws Exception {
        SettingAct settings = openSettings("teacher@tutorapp.example", "teach123");
        settings.findViewById(R.id.setting_logout_button).performClick();
        // Logout finishes the settings screen during the click itself, with no wait.
        assertTrue(settings.isFinishing());
        assertNull(ChineseBon.currentUser);
        // The stored email and password are set to empty strings, not removed.
        assertEquals("", AppPreferences.getEmail());
        assertEquals("", AppPreferences.getPassword());
        assertEquals(HomeActivity.RESULT_LOGOUT, shadowOf(settings).getResultCode());

        // Passes settings' logout result to home with no data intent, as Android would when
        // settings closes.
        shadowOf(home).receiveResult(settingsIntent, shadowOf(settings).getResultCode(), null);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(next);
        // On the logout result, home starts the login screen and finishes itself.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
