/*
 * Checks two chat rules against the running app: whitespace-only input sends nothing, and playing
 * a voice message uses the music audio stream. Each test resets the server and logs the chat
 * manager out first, so no session carries over.
 */
package com.sydarel.chinesebon_teacher.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.media.AudioManager;
import android.widget.EditText;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;

/** Rules under job I2: what is sent, how a voice message plays. */
@RunWith(RobolectricTestRunner.class)
public class ChatRulesTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        ChatManager.getInstance().logout();
    }

    @Test
    public void blankTextIsNotSent() throws Exception {
        ChatActivity chat = ChatTest.openChat(ChatTest.signedIn(), "201", "Lily");
        ((EditText) chat.findViewById(R.id.et_input_message)).setText("   ");
        chat.findViewById(R.id.btn_send_message).performClick();
        // No conversation is created and no row is shown, so the blank text went nowhere.
        assertNull(ChatManager.getInstance().getConversation("201"));
        assertEquals(0, ChatTest.rows(chat));
    }

    @Test
    public void aVoiceMessagePlaysOnTheMediaStream() throws Exception {
        File voice = new File(RuntimeEnvironment.getApplication().getFilesDir(), "voice.amr");
        // The empty file gives the voice message a real path; the shadow player takes its 2000 ms
        // duration and zero delay from addMediaInfo, not from the file.
        new FileOutputStream(voice).close();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice.getPath()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // Captures the shadow of the player the app creates on playback; if none is created, the
        // assertion fails on a null.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player[0] = shadow);
        android.app.Activity home = ChatTest.signedIn();
        // The voice message, with duration 2, is sent before the chat opens, so it has to appear
        // as the first row.
        ChatManager.getInstance().sendVoiceMessage("201", voice.getPath(), 2);
        ChatActivity chat = ChatTest.openChat(home, "201", "Lily");
        TestSupport.waitFor("the voice message", () -> ChatTest.rows(chat) == 1);
        ChatTest.row(chat, 0).findViewById(R.id.iv_voice).performClick();
        assertEquals(AudioManager.STREAM_MUSIC, player[0].getTheAudioStreamType());
    }
}
