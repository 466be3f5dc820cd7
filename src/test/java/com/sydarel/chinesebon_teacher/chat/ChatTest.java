/*
 * Drives the chat screens end to end: the test side plays the other users by calling the relay's
 * HTTP API, while the app signs in for real and is checked through its views. Helpers read the
 * message list without its pull-to-refresh header and footer, open chats and the chat tab, and
 * read back what the relay stored. Every test starts from a reset server and a logged-out chat
 * manager, so row counts begin at zero.
 */
package com.sydarel.chinesebon_teacher.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.hyphenate.chat.EMClient;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.message.SystemMessageActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.courses.detail.CourseDetailActivity;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

/** Jobs I1, I2, I3, I5: conversations and unread count, one-to-one chat, course from a chat, system messages. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ChatManager.getInstance().logout();
    }

    // ---- the other side: the stand-in relay's HTTP API ----

    static JsonObject relay(String path, String json) throws IOException {
        // A request with a body becomes a POST once output is enabled; without one it is a GET.
        HttpURLConnection c = (HttpURLConnection) new URL("http://mobile.tutorapp.example/im/" + path).openConnection();
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                // The body is sent as UTF-8 to match the charset named in the header.
                out.write(json.getBytes("UTF-8"));
            }
        }
        // getInputStream throws an IOException on an error status, so a failed call surfaces as an
        // exception.
        try (InputStream in = c.getInputStream()) {
            // The reply must be a JSON object, and it is returned whole.
            return new JsonParser().parse(new String(in.readAllBytes(), "UTF-8")).getAsJsonObject();
        }
    }

    /** Sends a text as another user (a student or a system account); title goes in the "title" attribute. */
    public static void send(String from, String to, String text, String title) throws IOException {
        JsonObject m = new JsonObject();
        m.addProperty("msgId", UUID.randomUUID().toString());
        m.addProperty("from", from);
        m.addProperty("to", to);
        m.addProperty("type", "TXT");
        m.addProperty("text", text);
        m.addProperty("msgTime", System.currentTimeMillis());
        JsonObject attributes = new JsonObject();
        if (title != null) attributes.addProperty("title", title);
        // attributes is always present, and it is empty when no title is given.
        m.add("attributes", attributes);
        // Fails the calling test right away if the relay does not answer SUCCESS.
        assertEquals("SUCCESS", relay("send", m.toString()).get("code").getAsString());
    }

    /** What the relay holds for that user. */
    public static JsonArray messagesOf(String user) throws IOException {
        // Returns every message the relay gives for the user with after=0, as the raw JSON array.
        return relay("messages?user=" + user + "&after=0", null).getAsJsonArray("messages");
    }

    static List<String> texts(String user) {
        List<String> texts = new ArrayList<>();
        try {
            for (JsonElement e : messagesOf(user)) {
                JsonObject o = e.getAsJsonObject();
                // Each entry becomes "sender:text", or "sender:TYPE" for a message without text,
                // such as "101:IMAGE" for a picture.
                texts.add(o.get("from").getAsString() + ":" + (o.has("text") ? o.get("text").getAsString() : o.get("type").getAsString()));
            }
        } catch (IOException e) {
            // Rethrown as an AssertionError because this helper runs inside waitFor lambdas, which
            // cannot throw a checked exception.
            throw new AssertionError(e);
        }
        return texts;
    }

    /**
     * Signs in and waits until the chat session is up and the contact list's first load is over
     * (a load left waiting for its lookups would hold the AsyncTask queue of the next tests).
     */
    public static Activity signedIn() throws Exception {
        Activity home = TestSupport.signIn();
        TestSupport.waitFor("the chat sign-in and the contact list", () -> {
            View contacts = home.findViewById(R.id.contact_list);
            // Both must hold: a chat user is set, and the contact list, once present, has stopped
            // refreshing.
            return EMClient.getInstance().getCurrentUser() != null && contacts != null
                    && !((PullToRefreshBase<?>) contacts).isRefreshing();
        });
        return home;
    }

    static ChatActivity openChat(Activity from, String userId, String title) throws Exception {
        // The chat is started through the activity's own start method, and then the resulting
        // intent is caught and launched.
        ChatActivity.start(from, userId);
        ChatActivity chat = TestSupport.launch(TestSupport.nextStarted(from));
        // Waits until the toolbar title matches and the list has an adapter, which rows signals by
        // returning 0 or more.
        TestSupport.waitFor("the chat with " + title, () -> chat.getSupportActionBar().getTitle() != null
                && title.equals(chat.getSupportActionBar().getTitle().toString()) && rows(chat) >= 0);
        return chat;
    }

    static int rows(ChatActivity chat) {
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) chat.findViewById(R.id.lv_chat_messages))
                .getRefreshableView();
        // -1 means there is no adapter yet; otherwise the header and footer views of the
        // pull-to-refresh list are taken out of the count.
        return list.getAdapter() == null ? -1 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
    }

    static View row(ChatActivity chat, int position) {
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) chat.findViewById(R.id.lv_chat_messages))
                .getRefreshableView();
        // Positions are shifted past the header views, and a null convert view makes the adapter
        // build a fresh row each time.
        return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
    }

    /** Scrolls the messages to the top and drags them down past the header, as a finger would. */
    static void pullDown(ChatActivity chat) {
        View pull = chat.findViewById(R.id.lv_chat_messages);
        ((com.handmark.pulltorefresh.library.PullToRefreshListView) pull).getRefreshableView().setSelection(0);
        // Touches on a view that has not been measured have no width to aim at, so the drag waits
        // for layout.
        TestSupport.waitFor("the list laid out at the top", () -> pull.getHeight() > 0);
        long t = SystemClock.uptimeMillis();
        float x = pull.getWidth() / 2f;
        // All events share one timestamp; the finger goes down at y 10, moves in 30 px steps from
        // 40 to 1000, 990 px in all, and then lifts.
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int y = 40; y <= 1000; y += 30) {
            pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 1000, 0));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static ListView openChatTab(Activity home) {
        home.findViewById(R.id.home_tab_chat).performClick();
        // Returns the conversation list found after the tab click; each adapter item is a plain
        // string.
        return (ListView) home.findViewById(R.id.home_chat_conversation_list);
    }

    static String conversation(ListView list, int position) {
        // Items hold a heading, a newline, then the last text, which the tests match with endsWith
        // or equals.
        return (String) list.getAdapter().getItem(position);
    }

    @Test
    public void i1_conversationsAndUnreadCountOnTheChatTab() throws Exception {
        // Sent before sign-in, so the message waits at the relay and arrives as one unread
        // message.
        send("201", "101", "老师好", null);
        Activity home = signedIn();
        ListView list = openChatTab(home);
        assertEquals("消息(1)", ((TextView) home.findViewById(R.id.home_tab_chat)).getText().toString());
        TestSupport.waitFor("one conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertTrue(conversation(list, 0), conversation(list, 0).endsWith("\n老师好"));

        send("202", "101", "在吗", null);
        // A newer message from a second user adds a conversation and has to put it first.
        TestSupport.waitFor("Tom's conversation on top", () -> list.getAdapter().getCount() == 2
                && conversation(list, 0).endsWith("\n在吗"));
        // Tapping the top row must open the chat with that newer sender, user 202.
        list.performItemClick(null, 0, 0);
        Intent chat = TestSupport.nextStarted(home);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("202", chat.getStringExtra("userId"));
    }

    @Test
    public void i2_chatsWithAStudentThroughTheRelay() throws Exception {
        ChatActivity chat = openChat(signedIn(), "201", "Lily");
        ((EditText) chat.findViewById(R.id.et_input_message)).setText("你好，Lily");
        chat.findViewById(R.id.btn_send_message).performClick();
        // The signed-in user is 101, so the relay records the text as sent from 101 to user 201.
        TestSupport.waitFor("the relay to hold it for Lily", () -> texts("201").contains("101:你好，Lily"));
        assertEquals(1, rows(chat));
        assertEquals("你好，Lily", text(row(chat, 0), R.id.tv_chat_content));
        assertEquals("", ((EditText) chat.findViewById(R.id.et_input_message)).getText().toString());

        send("202", "101", "Tom here", null);
        // A message from another user is sent first; waiting for exactly two rows and then
        // checking row 1 shows that only the open chat's own sender is listed.
        send("201", "101", "谢谢老师", null);
        TestSupport.waitFor("Lily's answer in the open chat", () -> rows(chat) == 2);
        assertEquals("谢谢老师", text(row(chat, 1), R.id.tv_chat_content));

        // a picture from the gallery
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // Writes the embedded image bytes to photo.png for the picker result.
        try (OutputStream out = new FileOutputStream(picture)) {
            out.write(Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        }
        chat.findViewById(R.id.btn_picture).performClick();
        ShadowActivity shadow = Shadows.shadowOf(chat);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker is answered through the shadow with the file's URI, as a gallery would return
        // it.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestSupport.waitFor("the picture at the relay", () -> texts("201").contains("101:IMAGE"));
        assertEquals(3, rows(chat));
        String url = null;
        for (JsonElement e : messagesOf("201")) {
            // If there are several IMAGE messages, the last one wins; its url is downloaded and
            // compared by length with the file that was sent.
            if ("IMAGE".equals(e.getAsJsonObject().get("type").getAsString())) url = e.getAsJsonObject().get("url").getAsString();
        }
        try (InputStream in = new URL(url).openStream()) {
            assertEquals(picture.length(), in.readAllBytes().length);
        }
    }

    @Test
    public void i2_pullingDownPutsOlderMessagesAboveInTimeOrder() throws Exception {
        List<String> sent = new ArrayList<>();
        for (int i = 1; i <= 24; i++) {
            sent.add(String.format("消息%02d", i));
            send("201", "101", sent.get(i - 1), null);
        }
        ChatActivity chat = openChat(signedIn(), "201", "Lily");
        // The first page holds the newest 20 of 24 messages, so it starts at the fifth one, 24 -
        // 20 + 1.
        TestSupport.waitFor("the newest page", () -> rows(chat) == 20);
        assertEquals("消息05", text(row(chat, 0), R.id.tv_chat_content));
        pullDown(chat);
        // The pull loads the remaining four, which must sit above the first page so that all 24
        // read in send order.
        TestSupport.waitFor("the older page", () -> rows(chat) == 24);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 24; i++) shown.add(text(row(chat, i), R.id.tv_chat_content));
        assertEquals(sent, shown);
    }

    @Test
    public void i3_opensTheCourseDetailFromAChat() throws Exception {
        ChatActivity chat = openChat(signedIn(), "201", "Lily");
        Toolbar toolbar = (Toolbar) chat.findViewById(R.id.toolbar);
        // The menu item may be absent at first, so the test polls for it.
        TestSupport.waitFor("the course item", () -> toolbar.getMenu().findItem(R.id.action_chat_course_detail) != null);
        MenuItem item = toolbar.getMenu().findItem(R.id.action_chat_course_detail);
        chat.onOptionsItemSelected(item);
        Intent course = TestSupport.nextStarted(chat);
        assertEquals(CourseDetailActivity.class.getName(), course.getComponent().getClassName());
        // The course id travels as the int extra courseId; a 0 here would mean the extra was
        // missing.
        assertEquals(401, course.getIntExtra("courseId", 0));
    }

    @Test
    public void i5_readsSystemMessages() throws Exception {
        // Sent from user 148 with a title attribute; the chat tab has to show it under the 系统消息
        // heading rather than as a student conversation.
        send("148", "101", "您的课程明天开始", "上课提醒");
        Activity home = signedIn();
        ListView list = openChatTab(home);
        TestSupport.waitFor("the system conversation", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1);
        assertEquals("系统消息\n您的课程明天开始", conversation(list, 0));
        list.performItemClick(null, 0, 0);
        Intent next = TestSupport.nextStarted(home);
        assertEquals(SystemMessageActivity.class.getName(), next.getComponent().getClassName());
        SystemMessageActivity system = TestSupport.launch(next);
        assertEquals("系统消息", system.getSupportActionBar().getTitle().toString());
        RecyclerView messages = ((PullToRefreshRecyclerView) system.findViewById(R.id.rl_messages)).getRefreshableView();
        TestSupport.waitFor("the system message", () -> messages.getAdapter() != null);
        assertEquals(1, messages.getAdapter().getItemCount());
        // A holder is created and bound by hand so the row's text can be read without waiting for
        // the RecyclerView to lay out.
        RecyclerView.ViewHolder holder = messages.getAdapter().createViewHolder(messages, 0);
        messages.getAdapter().bindViewHolder(holder, 0);
        assertEquals("上课提醒", text(holder.itemView, R.id.message_title));
        assertEquals("您的课程明天开始", text(holder.itemView, R.id.message_content));
        // Opening the system messages must leave no unread message, so the count drops to zero.
        assertEquals(0, ChatManager.getInstance().getUnreadCount());
    }
}
