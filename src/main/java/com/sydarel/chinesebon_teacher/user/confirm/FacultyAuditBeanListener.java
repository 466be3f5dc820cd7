/*
 * Volley listener that stores a received AuditBean on ConfirmFacultyAct; a null reply is ignored,
 * so any earlier value is kept.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.AuditBean;

class FacultyAuditBeanListener implements Response.Listener<AuditBean> {
    final ConfirmFacultyAct activity;

    FacultyAuditBeanListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuditBean auditBean) {
        if (auditBean != null) {
            activity.auditBean = auditBean;
        }
    }
}
