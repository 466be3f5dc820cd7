/*
 * Passes the card part of a CardInfo reply to MyWalletAct.showCard; a null reply is passed on as
 * null rather than skipped.
 */
package com.sydarel.chinesebon_teacher.user.mywallet;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.CardInfo;

class WalletCardListener implements Response.Listener<CardInfo> {

    final MyWalletAct activity;

    WalletCardListener(MyWalletAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CardInfo info) {
        activity.showCard(info != null ? info.getUserCardInfo() : null);
    }
}
