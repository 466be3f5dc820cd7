/*
 * Stores a non-null audit status on the education screen; a null result keeps the earlier value,
 * and nothing is redrawn.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.AuditBean;

class EduAuditListener implements Response.Listener<AuditBean> {
    final ConfirmEduAct activity;

    EduAuditListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuditBean auditBean) {
        if (auditBean != null) {
            activity.auditBean = auditBean;
        }
    }
}
