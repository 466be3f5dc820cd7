/*
 * Dialog button handler that only closes the dialog it was clicked in and changes no activity
 * state.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.content.DialogInterface;

class MakeTimeDismissListener implements DialogInterface.OnClickListener {
    final MakeTimeActivity activity;

    MakeTimeDismissListener(MakeTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
