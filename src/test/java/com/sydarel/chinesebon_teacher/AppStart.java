/*
 * Runs as a plain Java program: it readies the server and the app's globals, then runs the Launch
 * test through JUnitCore and turns its outcome into the process exit code.
 */
package com.sydarel.chinesebon_teacher;

import android.app.Activity;

import com.sydarel.chinesebon_teacher.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start (README): the stand-in server, then the launcher activity under Robolectric, the app's
 * host here; the start flow runs and the screen it reaches is printed.
 */
public final class AppStart {

    public static void main(String[] args) throws Exception {
        // Called before the test runs, so the server is already listening when the first activity
        // starts.
        TestSupport.server();
        Result result = JUnitCore.runClasses(Launch.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void start() throws Exception {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits for whatever the splash screen starts next and brings that activity up, so the
            // printed class is the first screen after it.
            Activity screen = TestSupport.launch(TestSupport.nextStarted(splash));
            System.out.println("The app reached " + screen.getClass().getSimpleName());
        }
    }
}
