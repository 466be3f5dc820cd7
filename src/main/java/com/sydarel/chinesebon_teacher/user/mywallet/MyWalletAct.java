/*
 * onCreate wires the views and the list adapter, reads the user id once and calls reload. reload
 * requests the withdrawal account and the first page of cash flows at the same time. showIncome
 * uses pageNum to decide whether to replace the rows or append to them. showCard sets card, which
 * then decides whether the account form inserts or updates and whether a withdrawal may be sent.
 * Every request shares this activity as its error listener.
 */
package com.sydarel.chinesebon_teacher.user.mywallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sydarel.chinesebon_teacher.AppPreferences;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.CardInfo;
import com.sydarel.chinesebon_teacher.bean.DetailItem;
import com.sydarel.chinesebon_teacher.bean.IncomeDetail;
import com.sydarel.chinesebon_teacher.http.MobileApi;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet: balance and cash flows (paged), the withdrawal account (bind or change it) and a
 * withdrawal request. Amounts are in cents, as everywhere in the app.
 */
public class MyWalletAct extends RightOutBaseAppCompatActivity implements View.OnClickListener,
        Response.ErrorListener {

    /**
     * Sent as the page size and compared with each page's length to decide whether to offer more.
     */
    static final int PAGE_SIZE = 20;

    TextView balanceText;
    TextView cardText;
    EditText cardNumberEdit;
    EditText cardNameEdit;
    EditText withdrawEdit;
    ListView flowList;
    View moreButton;

    String userId;
    /**
     * The page last requested, not the last one received. loadPage sets it before its reply
     * arrives.
     */
    int pageNum;
    /**
     * null means no account is known. It makes the account form insert instead of update and
     * blocks withdrawal.
     */
    CardInfo.Card card;
    /**
     * The adapter's backing list. Rows are changed here and the adapter is then notified.
     */
    List<String> flowRows = new ArrayList<>();
    ArrayAdapter<String> adapter;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MyWalletAct.class));
        ChineseBon.enterBackward(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        balanceText = (TextView) findViewById(R.id.my_wallet_current_money_tv);
        cardText = (TextView) findViewById(R.id.my_wallet_card_tv);
        cardNumberEdit = (EditText) findViewById(R.id.bind_card_account);
        cardNameEdit = (EditText) findViewById(R.id.bind_card_name);
        withdrawEdit = (EditText) findViewById(R.id.withdraw_amount);
        flowList = (ListView) findViewById(R.id.my_wallet_list);
        moreButton = findViewById(R.id.my_wallet_more_button);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, flowRows);
        flowList.setAdapter(adapter);
        findViewById(R.id.bind_card_submit_button).setOnClickListener(this);
        findViewById(R.id.withdraw_submit_button).setOnClickListener(this);
        moreButton.setOnClickListener(this);
        userId = AppPreferences.getUserId();
        reload();
    }

    /** Reads the account and the first page of cash flows again. */
    void reload() {
        MobileApi.getUserCardInfo(new WalletCardListener(this), this, userId);
        // Requesting page 1 makes the next income reply reset the balance and the rows.
        loadPage(1);
    }

    void loadPage(int page) {
        pageNum = page;
        MobileApi.getIncomeDetail(new WalletIncomeListener(this), this, userId, page, PAGE_SIZE);
    }

    void showIncome(IncomeDetail detail) {
        // Only page 1 refreshes the balance and clears the old rows. Later pages append to them.
        if (pageNum == 1) {
            balanceText.setText(getString(R.string.wallet_balance, ChineseBon.formatYuanPrice(detail.getRmb())));
            flowRows.clear();
        }
        List<DetailItem> items = detail.getCashFlows();
        if (items != null) {
            for (DetailItem item : items) {
                // The course name is preferred and the brief is the fallback. A null brief shows
                // as an empty second line.
                String text = !TextUtils.isEmpty(item.getCourseName()) ? item.getCourseName() : item.getBrief();
                flowRows.add(ChineseBon.formatDate(item.getCreateTime()) + "  "
                        + ChineseBon.formatYuanPrice(item.getRmb()) + "\n" + (text != null ? text : ""));
            }
        }
        adapter.notifyDataSetChanged();
        // A page with exactly 20 items keeps the button showing, and a shorter, empty or null page
        // hides it. With exactly 40 flows, page 3 comes back empty and hides the button.
        moreButton.setVisibility(items != null && items.size() == PAGE_SIZE ? View.VISIBLE : View.GONE);
    }

    void showCard(CardInfo.Card card) {
        this.card = card;
        // With no account, the card text says so instead of showing a number.
        cardText.setText(card != null ? getString(R.string.wallet_card, card.getCardNum())
                : getString(R.string.wallet_card_none));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bind_card_submit_button:
                submitCard();
                break;
            case R.id.withdraw_submit_button:
                submitWithdraw();
                break;
            case R.id.my_wallet_more_button:
                // Asks for the page after the last one requested.
                loadPage(pageNum + 1);
                break;
            default:
                break;
        }
    }

    void submitCard() {
        String number = cardNumberEdit.getText().toString().trim();
        String name = cardNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(number) || TextUtils.isEmpty(name)) {
            Toast.makeText(this, R.string.login_error_empty_field, Toast.LENGTH_SHORT).show();
            return;
        }
        // With no known account the details are inserted. Otherwise the existing account's id is
        // sent with them as an update.
        if (card == null) {
            MobileApi.insertCardInfo(new WalletActionListener(this), this, userId, number, name);
        } else {
            MobileApi.updateCardInfo(new WalletActionListener(this), this, card.getId() + "", userId, number, name);
        }
    }

    void submitWithdraw() {
        if (card == null) {
            Toast.makeText(this, R.string.wallet_no_card, Toast.LENGTH_SHORT).show();
            return;
        }
        long cents;
        try {
            // "12.5" gives 1250 cents. "0.004" gives 0.4, which rounds to 0 and is rejected. "-3"
            // gives -300 and is rejected too.
            cents = Math.round(Double.parseDouble(withdrawEdit.getText().toString().trim()) * 100);
        } catch (NumberFormatException e) {
            // Empty or non-numeric text becomes 0, so the check below rejects it.
            cents = 0;
        }
        if (cents <= 0) {
            withdrawEdit.setError(getString(R.string.wallet_amount_error));
            withdrawEdit.requestFocus();
            return;
        }
        // Sends the bound card number and the amount in cents as text.
        MobileApi.withdrawApply(new WalletActionListener(this), this, userId, card.getCardNum(), cents + "");
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // This is shared by every request on this screen, so any failure shows the same toast and
        // leaves the screen as it was.
        Toast.makeText(this, R.string.network_issue, Toast.LENGTH_SHORT).show();
    }
}
