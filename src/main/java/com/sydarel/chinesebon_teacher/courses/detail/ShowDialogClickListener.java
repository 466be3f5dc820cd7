/*
 * Shows the course intro dialog. An AlertDialog with the fillet_dialog style is created and shown,
 * its window is then centred and given the course_dialog layout, and the okText view in that
 * layout dismisses it.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.R;

class ShowDialogClickListener implements View.OnClickListener {
    final CourseDetailActivity activity;

    ShowDialogClickListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.fillet_dialog).create();
        // Showing first lets the AlertDialog set up its window before the custom layout replaces
        // that window's content.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setContentView(R.layout.course_dialog);
        TextView okText = (TextView) window.findViewById(R.id.okText);
        okText.setOnClickListener(new DialogDismissClickListener(this, dialog));
    }
}
