/*
 * Receives an audit status reply for the confirm center screen. A non-null result is stored on the
 * activity, and its four authentication flags are copied onto the given user. The status views are
 * then redrawn from that data.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.AuditBean;
import com.sydarel.chinesebon_teacher.bean.User;

class AuditStatusListener implements Response.Listener<AuditBean> {
    final ConfirmCenterAct activity;
    final User user;

    AuditStatusListener(ConfirmCenterAct activity, User user) {
        this.activity = activity;
        this.user = user;
    }

    @Override
    public void onResponse(AuditBean auditBean) {

        // A null reply leaves the activity's audit data, the user's flags and the views unchanged.
        if (auditBean != null) {
            activity.auditBean = auditBean;
            user.setIsAuthed(auditBean.getIsAuthed());
            user.setIsTeacherAuthed(auditBean.getIsTeacherAuthed());
            user.setIsEduAuthed(auditBean.getIsEduAuthed());
            user.setIsIdAuthed(auditBean.getIsIdAuthed());
            activity.updateStatusViews();
        }


    }
}
