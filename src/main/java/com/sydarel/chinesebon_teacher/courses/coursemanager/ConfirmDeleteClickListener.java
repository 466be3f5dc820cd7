/*
 * Sends the delete-course request when the confirm button of the delete dialog is tapped, with
 * separate listeners for the reply and for failure.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.AlertDialog;
import android.view.View;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.http.MobileApi;

class ConfirmDeleteClickListener implements View.OnClickListener {

    final DeleteCourseClickListener owner;
    final AlertDialog dialog;

    ConfirmDeleteClickListener(DeleteCourseClickListener owner, AlertDialog alertDialog) {
        this.owner = owner;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(final View v) {
        // The current user's id is sent as a string, and the course's product id is unboxed to an
        // int.
        MobileApi.deleteCourse(new DeleteResponseListener(this), new DeleteErrorListener(this), "" + ChineseBon.currentUser.getUserId(),
                this.owner.course.getProductId().intValue());
    }
}
