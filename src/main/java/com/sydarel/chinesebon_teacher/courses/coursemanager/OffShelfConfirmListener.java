/*
 * Handles the OK button of the off-shelf dialog. It sends the quit request for the item held by
 * the parent listener, and the dialog stays open until one of the two callbacks closes it.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.MobileApi;

/**
 * 确认下架
 *
 */
class OffShelfConfirmListener implements View.OnClickListener {
    final OffShelfDialogClickListener listener;
    final AlertDialog dialog;
    OffShelfConfirmListener(OffShelfDialogClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }
    @Override
    public void onClick(View v) {
        // The callbacks get this object so they can reach the dialog and, through listener, the
        // adapter, the position and the item. A second tap before the reply arrives sends another
        // request.
        MobileApi.quitCourse(
                new OffShelfResponseListener(this),
                new OffShelfErrorListener(this),
                ChineseBon.currentUser.getUserId() + "",
                listener.item.getProductId()
        );
    }
}
