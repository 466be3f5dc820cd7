/*
 * Tests signing in through the third-party platform buttons, and binding an e-mail to a platform
 * account that is new. Each test sets the system properties that decide which platform user the
 * sign-in reports, clicks a platform button and follows the intent that was started. tearDown
 * clears those properties so they do not reach later tests in the same JVM. An account that is
 * already bound goes straight home. An unknown one goes to BindEmailActivity, which sends an
 * e-mail and password and then goes home.
 */
package com.sydarel.chinesebon_teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job B2: sign in through a third-party platform (the sign-in stand-in gives the platform's user);
 * job B3: bind an e-mail to a new third-party account.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartyLoginTest {

    /**
     * Fresh login screen per test, built after the server is started.
     */
    LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // System properties are global to the JVM, so every one a test may set is cleared after
        // each test.
        System.clearProperty("sharesdk.Wechat.userId");
        System.clearProperty("sharesdk.Wechat.unionid");
        System.clearProperty("sharesdk.QQ.userId");
    }

    @Test
    public void boundAccountGoesHome() {
        // an account of platform "0" is also known by its unionid, which only that platform sends
        System.setProperty("sharesdk.Wechat.userId", "wx-open-other-app");
        System.setProperty("sharesdk.Wechat.unionid", "wx-union-101");
        login.findViewById(R.id.login_wechat_button).performClick();
        Intent next = TestSupport.nextStarted(login);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertEquals(101, (int) ChineseBon.currentUser.getUserId());
        // Signing in this way also stores the account's e-mail in preferences, as e-mail sign-in
        // does.
        assertEquals("teacher@tutorapp.example", AppPreferences.getEmail());
    }

    @Test
    public void newAccountBindsAnEmailThenGoesHome() throws Exception {
        System.setProperty("sharesdk.QQ.userId", "qq-open-new");
        login.findViewById(R.id.login_qq_button).performClick();
        // An unknown platform user gets a toast and the bind screen. Login finishes here as it
        // does for a bound account.
        BindEmailActivity bind = TestSupport.launch(TestSupport.nextStarted(login));
        assertEquals("认证成功！需要绑定邮箱！", ShadowToast.getTextOfLatestToast());
        assertTrue(login.isFinishing());

        ((EditText) bind.findViewById(R.id.bind_email_email)).setText("qq.teacher@tutorapp.example");
        ((EditText) bind.findViewById(R.id.bind_email_password)).setText("secret1");
        bind.findViewById(R.id.bind_email_submit_button).performClick();
        // A successful bind opens home directly, and the session then carries the newly bound
        // e-mail.
        Intent next = TestSupport.nextStarted(bind);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("qq.teacher@tutorapp.example", ChineseBon.currentUser.getEmail());

        // the same platform account now signs in straight to home, and so does the bound e-mail
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.findViewById(R.id.login_qq_button).performClick();
        assertEquals(HomeActivity.class.getName(), TestSupport.nextStarted(again).getComponent().getClassName());
        // Both routes must now reach home. The platform id is linked to the new account, and the
        // bound e-mail with its password signs in too.
        assertTrue(TestSupport.signIn("qq.teacher@tutorapp.example", "secret1") instanceof HomeActivity);
    }

    @Test
    public void refusedSignInShowsFailure() {
        // An empty platform user id makes the sign-in fail. The toast appears asynchronously and
        // login stays open.
        System.setProperty("sharesdk.Wechat.userId", "");
        login.findViewById(R.id.login_wechat_button).performClick();
        TestSupport.waitFor("the failure toast", () -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!login.isFinishing());
    }

    @Test
    public void bindingAnEmailInUseFails() {
        // User id 201 is stored before the bind screen is built. The e-mail given is the one
        // account 101 signs in with, so the server refuses it.
        AppPreferences.setUserId("201");
        BindEmailActivity bind = Robolectric.buildActivity(BindEmailActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.bind_email_email)).setText("teacher@tutorapp.example");
        ((EditText) bind.findViewById(R.id.bind_email_password)).setText("secret1");
        bind.findViewById(R.id.bind_email_submit_button).performClick();
        TestSupport.waitFor("the failure toast",
                () -> bind.getString(R.string.bind_email_failed).equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the submit button is enabled again and the screen stays open, so the
        // user can try another e-mail.
        assertTrue(bind.findViewById(R.id.bind_email_submit_button).isEnabled());
        assertTrue(!bind.isFinishing());
    }
}
