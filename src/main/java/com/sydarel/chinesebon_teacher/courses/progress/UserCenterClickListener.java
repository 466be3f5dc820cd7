/*
 * Opens the user-center screen for the student shown in a CourseProgressActivity when the avatar
 * is tapped. It reads studentId at tap time and passes it as a string.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.view.View;

import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

class UserCenterClickListener implements View.OnClickListener {
    final CourseProgressActivity activity;

    UserCenterClickListener(CourseProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserCenterActivity.start(activity, activity.studentId + "");
    }
}
