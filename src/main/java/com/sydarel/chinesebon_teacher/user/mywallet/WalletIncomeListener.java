/*
 * Hands an IncomeDetail reply to MyWalletAct.showIncome; a null reply is dropped, so the screen
 * keeps what it showed before.
 */
package com.sydarel.chinesebon_teacher.user.mywallet;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.IncomeDetail;

class WalletIncomeListener implements Response.Listener<IncomeDetail> {

    final MyWalletAct activity;

    WalletIncomeListener(MyWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(IncomeDetail detail) {
        if (detail != null) {
            activity.showIncome(detail);
        }
    }
}
