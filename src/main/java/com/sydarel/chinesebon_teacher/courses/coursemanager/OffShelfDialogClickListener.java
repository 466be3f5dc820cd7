/*
 * Handles a tap on a course row's footer by showing a confirm dialog for taking that course off
 * the shelf. The adapter, the bound position and the item are kept so that OffShelfConfirmListener
 * and OffShelfResponseListener can reach them later. Cancel closes the dialog, and OK sends the
 * request.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;

/**
 * 下架课程Dialog
 *
 */
class OffShelfDialogClickListener implements View.OnClickListener {
    final CourseListAdapter adapter;
    /**
     * The adapter position at bind time. On success OffShelfResponseListener removes the item at
     * this index.
     */
    final int position;

    final CourseListItem item;

    OffShelfDialogClickListener(CourseListAdapter adapter, int position, CourseListItem item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The dialog is shown before its window content is set to the shared alert layout. The
        // views are looked up in that layout only after this has happened.
        AlertDialog alertDialog = new AlertDialog.Builder(adapter.context,R.style.common_alert_dialog).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.layout_common_alert_dialog);
        TextView tvMessage = (TextView) window.findViewById(R.id.tv_common_alert_dialog_message);
        tvMessage.setText(R.string.offshelf_course);

        TextView tvCancel = (TextView)window.findViewById(R.id.tv_common_alert_cancel_btn);
        tvCancel.setOnClickListener(new DialogDismissListener(this,alertDialog));

        TextView tvOK = (TextView) window.findViewById(R.id.tv_common_alert_ok_btn);
        tvOK.setOnClickListener(new OffShelfConfirmListener(this,alertDialog));
    }
}
