/*
 * Closes the dialog it was created with when its view is tapped; the creating
 * ShowDialogClickListener is kept only as a field.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissClickListener implements View.OnClickListener {
    final ShowDialogClickListener outerListener;
    final AlertDialog dialog;

    DialogDismissClickListener(ShowDialogClickListener listener, AlertDialog dialog) {
        outerListener = listener;

        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
