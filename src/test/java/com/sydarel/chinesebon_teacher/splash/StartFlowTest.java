/*
 * Checks where the splash screen leads: the guide on first start, login without stored
 * credentials, and home when a stored e-mail and password hash sign in. screenAfterSplash builds
 * the splash and reads the class of the activity it starts. The last test holds the server's
 * monitor while the splash is destroyed. This keeps the replies from being handled while it is
 * alive, and the test checks that the late replies start nothing.
 */
package com.sydarel.chinesebon_teacher.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.crypto.Md5Utils;
import com.sydarel.chinesebon_teacher.home.HomeActivity;
import com.sydarel.chinesebon_teacher.login.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Job A1/A3: the start flow from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    /**
     * Runs the splash through setup and returns the class name of the activity it started next.
     */
    private String screenAfterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return TestSupport.nextStarted(splash).getComponent().getClassName();
    }

    @Test
    public void firstStartShowsTheGuide() {
        assertEquals(GuideActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void withoutStoredCredentialsEndsOnLogin() {
        // Marking the first start done skips the guide, so the next screen depends on stored
        // credentials.
        AppPreferences.markFirstStartUpDone();
        assertEquals(LoginActivity.class.getName(), screenAfterSplash());
    }

    @Test
    public void storedCredentialsSignInToHome() {
        AppPreferences.markFirstStartUpDone();
        AppPreferences.setEmail("teacher@tutorapp.example");
        // Preferences hold the MD5 of the password, the form e-mail sign-in stores.
        AppPreferences.setPassword(Md5Utils.md5("teach123"));
        assertEquals(HomeActivity.class.getName(), screenAfterSplash());
        assertNotNull(ChineseBon.currentUser);
    }

    @Test
    public void closingTheSplashBeforeTheRepliesArriveOpensNothing() throws Exception {
        AppPreferences.markFirstStartUpDone();
        SplashActivity splash;
        synchronized (TestSupport.server()) { // the stand-in answers once the splash is gone
            splash = Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy().get();
        }
        // The version reply still reaches the destroyed splash, but it must not start any
        // activity.
        TestSupport.waitFor("the version reply", () -> splash.version != null);
        assertNull(Shadows.shadowOf(splash).getNextStartedActivity());
    }
}
