/*
 * Opens a student's profile by user id after signing in. It checks the labels filled from the
 * server, and that the chat menu item starts the chat and finishes the profile. An unknown id must
 * still end loading and leave the fields empty.
 */
package com.sydarel.chinesebon_teacher.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.fakes.RoboMenuItem;

/** Job G3: a student's profile. */
@RunWith(RobolectricTestRunner.class)
public class UserCenterTest {
    /**
     * The home screen from sign-in, which open() reuses as the context that starts each profile.
     */
    Activity home;

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
        home = TestSupport.signIn();
    }

    /**
     * Starts the profile for the id and waits until content_layout is visible, so callers get a
     * page whose loading has ended, whether the request succeeded or was refused.
     */
    UserCenterActivity open(String userId) throws Exception {
        UserCenterActivity.start(home, userId);
        UserCenterActivity u = TestSupport.launch(TestSupport.nextStarted(home));
        TestSupport.waitFor("the profile", () -> u.findViewById(R.id.content_layout).getVisibility() == View.VISIBLE);
        return u;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Job G3: the profile; the chat menu opens the chat and closes it. */
    @Test
    public void studentProfileAndChatMenu() throws Exception {
        UserCenterActivity u = open("201");
        // A visible content layout alone does not prove the fields are filled, so the nickname is
        // awaited as well.
        TestSupport.waitFor("the nickname", () -> "Lily".equals(text(u, R.id.user_nickname_text)));
        assertEquals("English", text(u, R.id.user_language_text));
        assertEquals("澳大利亚", text(u, R.id.user_country_text));
        assertEquals("(UTC+10:00) 悉尼", text(u, R.id.timezone_text));
        // The birthday is compared through the app's own formatter, so the expected text follows
        // whatever format and zone ChineseBon.formatDate uses.
        assertEquals(ChineseBon.formatDate(1112400000000L), text(u, R.id.user_birthday_text));
        assertEquals("I like drawing.", text(u, R.id.user_brief_text));
        assertEquals(View.GONE, u.findViewById(R.id.user_loading_view).getVisibility());

        // The menu item goes straight to onOptionsItemSelected as a RoboMenuItem, so no options
        // menu has to be inflated.
        u.onOptionsItemSelected(new RoboMenuItem(R.id.menu_chat));
        Intent chat = Shadows.shadowOf(u).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(u.isFinishing());
    }

    /** An unknown user: the server refuses, loading ends and the profile keeps its defaults. */
    @Test
    public void unknownUserEndsLoading() throws Exception {
        // open() has already waited for the content, so this check only confirms that the nickname
        // kept its empty default.
        UserCenterActivity u = open("999");
        assertEquals("", text(u, R.id.user_nickname_text));
    }
}
