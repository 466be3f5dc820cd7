package com.sydarel.chinesebon_teacher.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.message.SystemMessageActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.widget.PullToRefreshRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules under jobs I2 and I5: what is sent, and which system messages are kept. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ChatManager.getInstance().logout2();
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        ChatActivity chat = ChatTest.openChat(ChatTest.signedIn(), "201", "Lily");
        ((EditText) chat.findViewById(R.id.et_input_message)).setText("   ");
        chat.findViewById(R.id.btn_send_message).performClick();
        assertNull(ChatManager.getInstance().getConversation2("201"));
        assertEquals(0, ChatTest.rows(chat));
    }

    @Test
    public void aSystemTextStartingWithALatinLetterIsDropped() throws Exception {
        Activity home = ChatTest.signedIn();
        ListView list = ChatTest.openChatTab(home);
        ChatTest.send("149", "101", "Lesson moved", null);
        ChatTest.send("149", "101", "课程已调整", null);
        TestSupport.waitFor("the lesson change request", () -> list.getAdapter() != null && list.getAdapter().getCount() == 1
                && "调课申请\n课程已调整".equals(ChatTest.conversation(list, 0)));
        list.performItemClick(null, 0, 0);
        SystemMessageActivity system = TestSupport.launch(TestSupport.nextStarted(home));
        RecyclerView messages = ((PullToRefreshRecyclerView) system.findViewById(R.id.rl_messages)).getRefreshableView();
        TestSupport.waitFor("the kept message", () -> messages.getAdapter() != null);
        assertEquals(1, messages.getAdapter().getItemCount());
    }
}
