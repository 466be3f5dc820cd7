package com.sydarel.chinesebon_teacher.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rules under job I2: what is sent. */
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
}
