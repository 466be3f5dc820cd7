/*
 * Copies the four auth flags from an audit response onto ChineseBon.currentUser, then shows the
 * fragment's auth prompt only while ChineseBon.isUserAuthed() is false.
 */
package com.sydarel.chinesebon_teacher.courses;

import android.view.View;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.bean.AuditBean;

class AuditCallback implements Response.Listener<AuditBean> {
    final HomeCoursesFragment fragment;

    AuditCallback (HomeCoursesFragment fragment) {this.fragment = fragment;}

    @Override
    public void onResponse(AuditBean response) {
        // A null response leaves both the user flags and the prompt's visibility unchanged.
        if (response != null) {
            ChineseBon.currentUser.setIsAuthed(response.getIsAuthed());
            ChineseBon.currentUser.setIsTeacherAuthed(response.getIsTeacherAuthed());
            ChineseBon.currentUser.setIsEduAuthed(response.getIsEduAuthed());
            ChineseBon.currentUser.setIsIdAuthed(response.getIsIdAuthed());
            // The flags must be set before isUserAuthed() is read so that the visibility reflects
            // this response.
            fragment.authLayout.setVisibility(ChineseBon.isUserAuthed() ? View.GONE : View.VISIBLE);
        }
    }
}
