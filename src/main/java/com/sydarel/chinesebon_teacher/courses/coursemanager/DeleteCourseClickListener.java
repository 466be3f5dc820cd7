/*
 * Opens a custom confirmation dialog when the delete control of a course row is tapped. It shows a
 * short toast, builds the dialog and swaps in the alert layout. The cancel and confirm buttons are
 * wired to listeners that hold this object and the dialog, so the confirm path can reach the
 * adapter and the course.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;

class DeleteCourseClickListener implements View.OnClickListener {

    final CourseListAdapter adapter;
    final CourseListItem course;

    DeleteCourseClickListener(CourseListAdapter adapter, CourseListItem course) {
        this.adapter = adapter;
        this.course = course;
    }

    @Override
    public void onClick(final View v) {
        Toast.makeText(this.adapter.context, "删除此课", Toast.LENGTH_SHORT).show();
        final AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.context, R.style.alert_dialog_base);
        final AlertDialog alertDialog = builder.create();
        // AlertDialog installs its own layout when first shown, so showing it before
        // setContentView lets the custom layout replace the default rather than be overwritten.
        alertDialog.show();
        alertDialog.getWindow().setGravity(Gravity.CENTER);
        final Window window = alertDialog.getWindow();
        window.setContentView(R.layout.alert_dialog);
        final TextView messageView = (TextView) window.findViewById(R.id.message);
        final TextView cancelDeleteTextView = (TextView) window.findViewById(R.id.cancel);
        cancelDeleteTextView.setOnClickListener(new DismissDialogClickListener(this, alertDialog));
        final TextView confirmDeleteTextView = (TextView) window.findViewById(R.id.confirm);
        confirmDeleteTextView.setOnClickListener(new ConfirmDeleteClickListener(this, alertDialog));
    }
}
