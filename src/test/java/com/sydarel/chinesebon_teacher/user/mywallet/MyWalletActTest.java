/*
 * Robolectric tests of the wallet screen against the stub server: the balance, the withdrawal
 * account, the income-flow list, binding an account and withdrawing. The helper wallet signs in,
 * enters the wallet from the user tab and waits until both the balance and account texts are
 * filled. The tests then change the account or withdraw and wait for the texts and rows the
 * server's answer produces. The figures follow from the seed: 8208.00 minus a 100 withdrawal gives
 * 8108.00, and 9000 exceeds the balance.
 */
package com.sydarel.chinesebon_teacher.user.mywallet;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.TestSupport;
import com.sydarel.chinesebon_teacher.user.UserTab;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job J2: the wallet (income, withdrawal account, withdrawal) and its rules. */
@RunWith(RobolectricTestRunner.class)
public class MyWalletActTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.server();
    }

    static MyWalletAct wallet(String email, String password) throws Exception {
        MyWalletAct wallet = UserTab.enter(UserTab.open(email, password), R.id.wallet_layout);
        // Both texts are filled from the server, so the wait needs both to be non-empty before
        // tests read them.
        TestSupport.waitFor("the wallet", () -> wallet.balanceText.getText().length() > 0
                && wallet.cardText.getText().length() > 0);
        return wallet;
    }

    static void waitForBalance(MyWalletAct wallet, String text) {
        // Compares the full formatted text, currency sign and two decimals included.
        TestSupport.waitFor(text, () -> text.equals(wallet.balanceText.getText().toString()));
    }

    /** Job J2: see income, change the withdrawal account and withdraw. */
    @Test
    public void incomeCardAndWithdrawal() throws Exception {
        MyWalletAct wallet = wallet("teacher@tutorapp.example", "teach123");
        assertEquals("余额：￥8208.00", wallet.balanceText.getText().toString());
        assertEquals("提现账户：6222020000001234", wallet.cardText.getText().toString());
        assertEquals(2, wallet.flowList.getAdapter().getCount());
        // Each flow row is multi-line text; its second line holds the item title.
        assertEquals("少儿汉语入门", wallet.flowRows.get(0).split("\n")[1]);

        wallet.cardNumberEdit.setText("6222020000009999");
        wallet.cardNameEdit.setText("PayPal");
        wallet.findViewById(R.id.bind_card_submit_button).performClick();
        // Binding is confirmed only when the account line shows the new number.
        TestSupport.waitFor("the new account", () -> "提现账户：6222020000009999".equals(wallet.cardText.getText().toString()));

        wallet.withdrawEdit.setText("100");
        wallet.findViewById(R.id.withdraw_submit_button).performClick();
        // 8208.00 − 100 = 8108.00.
        waitForBalance(wallet, "余额：￥8108.00");
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The withdrawal adds a third row, listed first with the withdrawal title.
        TestSupport.waitFor("the withdrawal row", () -> wallet.flowList.getAdapter().getCount() == 3);
        assertEquals("提现", wallet.flowRows.get(0).split("\n")[1]);
    }

    /** Without an account a withdrawal is refused; binding the first account adds it. */
    @Test
    public void withdrawalNeedsABoundAccount() throws Exception {
        MyWalletAct wallet = wallet("newteacher@tutorapp.example", "start123");
        // The second seeded teacher has no withdrawal account bound.
        assertEquals("未绑定提现账户", wallet.cardText.getText().toString());
        wallet.withdrawEdit.setText("10");
        wallet.findViewById(R.id.withdraw_submit_button).performClick();
        // The toast is checked without waiting, so the missing account is caught on the screen
        // before any request.
        assertEquals("请先绑定提现账户", ShadowToast.getTextOfLatestToast());

        // The account field accepts non-numeric text, such as an address-like string.
        wallet.cardNumberEdit.setText("acct@pay.example");
        wallet.cardNameEdit.setText("PayPal");
        wallet.findViewById(R.id.bind_card_submit_button).performClick();
        TestSupport.waitFor("the bound account", () -> "提现账户：acct@pay.example".equals(wallet.cardText.getText().toString()));
    }

    /** A bad amount is caught on the form; one above the balance is refused by the server. */
    @Test
    public void withdrawalAmountRules() throws Exception {
        MyWalletAct wallet = wallet("teacher@tutorapp.example", "teach123");
        wallet.withdrawEdit.setText("abc");
        wallet.findViewById(R.id.withdraw_submit_button).performClick();
        // A non-numeric amount sets an error on the input at once, without a request.
        assertEquals("请输入正确的金额", wallet.withdrawEdit.getError().toString());

        wallet.withdrawEdit.setText("9000");
        wallet.findViewById(R.id.withdraw_submit_button).performClick();
        // 9000 is above the 8208.00 balance, so the server refuses it and the screen shows the
        // refusal toast.
        TestSupport.waitFor("the refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        MyWalletAct again = TestSupport.launch(new Intent(wallet, MyWalletAct.class));
        // A freshly loaded wallet shows the unchanged balance, so the refused withdrawal took
        // nothing.
        waitForBalance(again, "余额：￥8208.00");
    }
}
