/*
 * Opens the chat screen for the student shown in a CourseProgressActivity when the chat button is
 * tapped, passing that activity's studentId as a string.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import android.view.View;

import com.sydarel.chinesebon_teacher.chat.message.ChatActivity;

class ChatClickListener implements View.OnClickListener {
    final CourseProgressActivity activity;

    ChatClickListener(CourseProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChatActivity.start(activity, activity.studentId + "");
    }
}
