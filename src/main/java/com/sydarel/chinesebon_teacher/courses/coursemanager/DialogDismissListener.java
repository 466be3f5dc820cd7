/*
 * Closes the off-shelf dialog when the cancel button is tapped.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {

    final OffShelfDialogClickListener listener;
    final AlertDialog dialog;

    DialogDismissListener(OffShelfDialogClickListener listener, AlertDialog dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }


    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
