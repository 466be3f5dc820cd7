/*
 * Closes the delete confirmation dialog when its cancel button is tapped, so no delete request is
 * sent.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {

    final DeleteCourseClickListener owner;
    final AlertDialog dialog;

    DismissDialogClickListener(DeleteCourseClickListener owner, AlertDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View v) {
        this.dialog.dismiss();
    }
}
