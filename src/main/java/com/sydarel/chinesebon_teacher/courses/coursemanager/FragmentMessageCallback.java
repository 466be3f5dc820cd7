/*
 * Handles messages for the fragment's handler; what equal to 1 only writes an error-level log
 * line.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class FragmentMessageCallback implements Handler.Callback {

    final CourseManagerItemFragment fragment;

    FragmentMessageCallback(CourseManagerItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 1:
                Log.e("TAG", "handleMessage--1");
                break;
        }
        // Returning false lets the Handler's own handleMessage run after this callback.
        return false;
    }
}
