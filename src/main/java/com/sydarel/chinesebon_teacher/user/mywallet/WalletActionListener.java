/*
 * Parses the reply body as JSON and branches on its "code" field, calling back into the owning
 * MyWalletAct to clear the withdrawal field and reload the wallet.
 */
package com.sydarel.chinesebon_teacher.user.mywallet;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Result of binding or changing the account, or of a withdrawal: on SUCCESS the wallet is read
 * again, otherwise the server's message is shown.
 */
class WalletActionListener implements Response.Listener<String> {

    final MyWalletAct activity;

    WalletActionListener(MyWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        try {
            JSONObject json = new JSONObject(result);
            // A reply without a "code" never equals "SUCCESS", so it takes the message branch.
            if ("SUCCESS".equals(json.optString("code"))) {
                Toast.makeText(activity, R.string.wallet_success, Toast.LENGTH_SHORT).show();
                // The amount field is emptied before the reload, so the fresh wallet data is not
                // shown beside the old amount.
                activity.withdrawEdit.setText("");
                activity.reload();
            } else {
                Toast.makeText(activity, json.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            // A body that is not JSON shows no toast and leaves the screen as it was.
            e.printStackTrace();
        }
    }
}
