/*
 * Helpers the Robolectric tests share: server() resets the server and the app's process-wide
 * state, signIn drives the real login screen, and waitFor, nextStarted and launch step the main
 * looper and follow activity starts. Tests call server() in their setup, sign in, then chain
 * nextStarted into launch to move from screen to screen.
 */
package com.sydarel.chinesebon_teacher;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.android.volley.RequestQueue;
import com.hyphenate.chat.EMClient;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.chat.messaging.hyphenate.HyphenateChatManager;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.login.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Shared by the tests: the stand-in server on the port the build names, and a main-looper wait. */
public final class TestSupport {
    /**
     * Kept across tests in the same JVM so the port is bound only once.
     */
    private static StubServer server;

    private TestSupport() {
    }

    /**
     * Starts the stand-in server once per JVM and resets it to its seed; the app's globals and chat
     * session, which outlive a test in this JVM, start afresh as in a new process.
     */
    public static synchronized StubServer server() throws Exception {
        if (server == null) {
            // The port comes from the system property stub.port, or 18080 when it is unset.
            server = StubServer.start(Integer.getInteger("stub.port", 18080));
        }
        server.reset();
        EMClient.getInstance().logout(true);
        // The listener list is private to HyphenateChatManager, so reflection clears it on the
        // shared instance; listeners from an earlier test's activities would otherwise stay
        // registered.
        Field listeners = HyphenateChatManager.class.getDeclaredField("listeners");
        listeners.setAccessible(true);
        ((List<?>) listeners.get(ChatManager.getInstance())).clear();
        ChineseBon.currentUser = null;
        ChineseBon.teacherInfo = null;
        ChineseBon.teacherCenter = null;
        ChineseBon.timeZones = null;
        return server;
    }

    /**
     * Signs in through the login screen as a person would (seed account teacher@tutorapp.example),
     * and returns the home screen it opens.
     */
    public static Activity signIn() throws Exception {
        return signIn("teacher@tutorapp.example", "teach123");
    }

    public static Activity signIn(String email, String password) throws Exception {
        // Preferences are initialised with the test's application before the first-start flag is
        // written.
        AppPreferences.init(RuntimeEnvironment.getApplication());
        AppPreferences.markFirstStartUpDone();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_email)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_sign_in_button).performClick();
        // Whatever the login screen starts after the click is brought up and returned.
        return launch(nextStarted(login));
    }

    /** Runs the main looper (and its clock) until the condition holds; fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is measured in wall-clock time, while idleFor moves the looper's own clock.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // Each pass advances the main looper by 50 ms and runs what is due, then sleeps 10 ms
            // so network threads can deliver their replies.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(50, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the activity starts another one and returns that intent. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor("an activity started from " + activity.getClass().getSimpleName(),
                () -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Creates, starts and resumes the activity the intent names. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        // The intent must be explicit, naming its activity class in its component.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Named in META-INF/services, so Robolectric runs it before each test's application is made:
     * the last test's request queue is stopped, and none of its replies lands in the next test.
     */
    public static final class StaleReplies implements TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            RequestQueue queue = NetworkManager.getRequestQueue();
            if (queue != null) {
                // The predicate accepts every request, so all pending requests are cancelled
                // before the dispatcher threads stop.
                queue.cancelAll(request -> true);
                queue.stop();
            }
        }
    }
}
