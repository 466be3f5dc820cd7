/*
 * Closes whichever dialog it is attached to on any button press; SpareTimeActivity attaches it to
 * the time zone picker's positive button.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {
    final SpareTimeActivity activity;

    DismissDialogListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
