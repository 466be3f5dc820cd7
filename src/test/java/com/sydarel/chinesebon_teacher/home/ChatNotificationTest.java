/*
 * Checks chat notifications on the signed-in home activity. setUp resets the static visibility
 * flags, signs in, and waits until the chat client has signed in as 101. send then posts a text
 * addressed to 101 to the test server's im/send endpoint, which delivers it to the app like a
 * message from another user. The tests read notification 0 from the shadow NotificationManager and
 * the messages kept in the conversation returned by ChatManager. Whether a notification is posted
 * depends on HomeChatFragment.visible, and sender 148's texts that start with a letter are not
 * kept in the conversation.
 */
package com.sydarel.chinesebon_teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.HomeChatFragment;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNotificationManager;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/**
 * Job A4: a chat message from another user, sent through the stand-in relay, posts a notification
 * unless the chat tab is on screen; and the system-id filter rule.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatNotificationTest {

    HomeActivity home;
    ShadowNotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        // These flags are static and outlive a test; a value left true by an earlier test would
        // suppress the notifications checked here.
        HomeChatFragment.visible = false;
        ChatActivity.isForeground = false;
        home = (HomeActivity) TestSupport.signIn();
        notifications = Shadows.shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
        // Messages to 101 can only arrive once the chat client is signed in as that user, so no
        // test sends before this.
        TestSupport.waitFor("the chat sign-in", () -> "101".equals(EMClient.getInstance().getCurrentUser()));
    }

    /** Another user sends a text to the teacher (101) through the relay, as that user's app does. */
    private static void send(String msgId, String from, String text) throws Exception {
        // The values are spliced into the JSON as they are, so they are expected to need no
        // escaping.
        HttpURLConnection c = (HttpURLConnection) new URL("http://mobile.tutorapp.example/im/send").openConnection();
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"msgId\":\"" + msgId + "\",\"from\":\"" + from + "\",\"to\":\"101\",\"type\":\"TXT\",\"text\":\""
                    + text + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner reply = new Scanner(c.getInputStream(), "UTF-8")) {
            // The \A delimiter makes the Scanner read the whole reply as one token, which must
            // contain SUCCESS.
            assertTrue(reply.useDelimiter("\\A").next().contains("SUCCESS"));
        }
    }

    private EMConversation conversation(String id) {
        return (EMConversation) ChatManager.getInstance().getConversation(id);
    }

    @Test
    public void aNewMessagePostsANotification() throws Exception {
        send("m1", "201", "Hi 老师");
        // The app posts chat notifications under id 0.
        TestSupport.waitFor("the notification", () -> notifications.getNotification(0) != null);
        Notification notification = notifications.getNotification(0);
        assertEquals("陌生人", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Hi 老师", notification.extras.getString(Notification.EXTRA_TEXT));
        // The notification's content intent opens SplashActivity, so a tap restarts the app
        // through the launcher.
        assertEquals(SplashActivity.class.getName(), Shadows.shadowOf(notification.contentIntent)
                .getSavedIntent().getComponent().getClassName());
        // A message from user 201 is kept in that user's conversation.
        assertEquals(1, conversation("201").getAllMessages().size());
        // Leaving for the courses tab lets the chat tab label show the unread count, here 1.
        home.findViewById(R.id.home_tab_courses).performClick();
        assertEquals("消息(1)", ((TextView) home.findViewById(R.id.home_tab_chat)).getText().toString());
    }

    private String notified() {
        Notification n = notifications.getNotification(0);
        // Returns null while nothing has been posted under id 0, so waitFor can poll it.
        return n == null ? null : n.extras.getString(Notification.EXTRA_TEXT);
    }

    @Test
    public void systemTextsStartingWithALetterAreDroppedFromTheConversation() throws Exception {
        // A text from 148 that starts with a letter still notifies, but it is not kept in the
        // conversation.
        send("m3", "148", "Lesson moved");
        TestSupport.waitFor("the notification", () -> "Lesson moved".equals(notified()));
        assertEquals(0, conversation("148").getAllMessages().size());

        // A text from 148 that starts with a character other than a letter is kept, so that
        // conversation then holds one message.
        send("m4", "148", "课程已调整");
        TestSupport.waitFor("the notification", () -> "课程已调整".equals(notified()));
        assertEquals(1, conversation("148").getAllMessages().size());
    }

    @Test
    public void noNotificationWhileTheChatTabIsShown() throws Exception {
        home.findViewById(R.id.home_tab_chat).performClick();
        // Idling the main looper finishes the tab switch so the chat fragment is on screen before
        // the message arrives.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        send("m2", "201", "在吗");
        ListView rows = home.findViewById(R.id.home_chat_conversation_list);
        // The conversation row shows the message arrived, so the null notification that follows is
        // not just a message still on its way.
        TestSupport.waitFor("the conversation row", () -> rows.getCount() == 1);
        assertNull(notifications.getNotification(0));
    }
}
