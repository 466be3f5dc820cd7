/*
 * Dialog button handler for the confirm center screen that only cancels the clicked dialog,
 * whichever button was pressed.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.content.DialogInterface;

class CenterDialogCancelListener implements DialogInterface.OnClickListener {
    final ConfirmCenterAct activity;

    CenterDialogCancelListener(ConfirmCenterAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
