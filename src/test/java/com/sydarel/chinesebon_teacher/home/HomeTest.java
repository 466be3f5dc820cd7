/*
 * Checks, under Robolectric, that the home screen switches between its three tab fragments and
 * that logging out from Settings clears the session and returns to login. setUp starts the server
 * through TestSupport, clears the static chat-visibility flag and signs in, which gives the
 * HomeActivity every test drives. Each tab click is followed by draining the main looper, so
 * posted fragment work has run before the asserts read hidden and selected states.
 */
package com.sydarel.chinesebon_teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.HomeChatFragment;
import com.sydarel.chinesebon_teacher.login.LoginActivity;
import com.sydarel.chinesebon_teacher.user.setting.SettingAct;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job C1: move between the home tabs; job B7: log out from Settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Signed-in home screen, replaced before every test by setUp.
     */
    HomeActivity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // HomeChatFragment.visible is static and outlives a test, so it is cleared before signing
        // in; otherwise assertShown(0) could still see it true from an earlier test that opened
        // the chat tab.
        HomeChatFragment.visible = false;
        home = (HomeActivity) TestSupport.signIn();
    }

    private void click(int tab) {
        home.findViewById(tab).performClick();
        // Idling the main looper runs the work the click posted, such as fragment transactions, so
        // the asserts see the new state and not the old one.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Asserts that exactly one of the three tabs is shown. For index 1, fragments 0 and 2 must be
     * hidden and only tab 1 selected, and the static chat flag must be true only in that case.
     */
    private void assertShown(int index) {
        for (int i = 0; i < 3; i++) {
            assertEquals(i != index, home.fragments[i].isHidden());
            assertEquals(i == index, home.tabs[i].isSelected());
        }
        assertEquals(index == 1, HomeChatFragment.visible);
    }

    @Test
    public void tabsShowOneFragmentAtATime() {
        assertShown(0);
        click(R.id.home_tab_chat);
        assertShown(1);
        click(R.id.home_tab_user);
        assertShown(2);
        click(R.id.home_tab_courses);
        assertShown(0);
    }

    @Test
    public void logoutFromSettingsReturnsToLogin() throws Exception {
        // Waits for user 101 to be signed in to chat first, so the later null check on
        // getCurrentUser shows that logout cleared it and not that chat never signed in.
        TestSupport.waitFor("the chat sign-in", () -> "101".equals(EMClient.getInstance().getCurrentUser()));
        click(R.id.home_tab_user);
        home.findViewById(R.id.setting_wrapper).performClick();
        Intent settings = TestSupport.nextStarted(home);
        SettingAct setting = TestSupport.launch(settings);
        setting.findViewById(R.id.setting_logout_button).performClick();
        assertTrue(setting.isFinishing());

        // Robolectric does not deliver activity results by itself, so the result code Settings set
        // is handed back to home as the answer to the settings intent. This makes home start login
        // and finish.
        Shadows.shadowOf(home).receiveResult(settings, Shadows.shadowOf(setting).getResultCode(), null);
        assertEquals(LoginActivity.class.getName(), TestSupport.nextStarted(home).getComponent().getClassName());
        assertTrue(home.isFinishing());
        assertNull(ChineseBon.currentUser);
        assertNull(EMClient.getInstance().getCurrentUser());
        assertEquals("", AppPreferences.getPassword());
    }
}
