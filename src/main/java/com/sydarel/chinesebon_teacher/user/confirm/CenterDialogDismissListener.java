/*
 * Dialog button handler for the confirm center screen; any click cancels the clicked dialog and
 * does nothing else.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.content.DialogInterface;

class CenterDialogDismissListener implements DialogInterface.OnClickListener {
    final ConfirmCenterAct activity;

    CenterDialogDismissListener(ConfirmCenterAct activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();

    }
}
