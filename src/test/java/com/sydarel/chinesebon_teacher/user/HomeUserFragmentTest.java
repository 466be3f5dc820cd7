/*
 * Signs in as the teacher account, switches to the user tab and checks that the nickname, email
 * and balance labels show the server's values with their Chinese prefixes.
 */
package com.sydarel.chinesebon_teacher.user;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job J1: my account summary on the user tab. */
@RunWith(RobolectricTestRunner.class)
public class HomeUserFragmentTest {

    @Before
    public void setUp() throws Exception {
        // The server is set up before anything else because UserTab.open signs in through it.
        TestSupport.server();
    }

    @Test
    public void userTabShowsNicknameEmailAndBalance() throws Exception {
        Activity home = UserTab.open("teacher@tutorapp.example", "teach123");
        TextView balance = home.findViewById(R.id.balance_text);
        // The balance is only filled in once the network reply arrives, so the test waits for a
        // non-empty label before comparing; the nickname and email are read after that wait.
        TestSupport.waitFor("the balance", () -> balance.getText().length() > 0);
        assertEquals("余额：￥8208.00", balance.getText().toString());
        assertEquals("Anna Li", ((TextView) home.findViewById(R.id.home_nickname_text)).getText().toString());
        assertEquals("邮箱：teacher@tutorapp.example", ((TextView) home.findViewById(R.id.email_text)).getText().toString());
    }
}
