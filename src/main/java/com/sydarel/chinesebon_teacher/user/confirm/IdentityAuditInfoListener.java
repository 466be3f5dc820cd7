/*
 * Applies the audit status returned for the identity form to ConfirmIdentityAct. A null reply or
 * one without teacher info sets the not-submitted status. Results 0 and 1 hide the avatar view,
 * show the audit data and lock the fields. Result 2 shows the data, sets reuploadNeeded and keeps
 * the displayed ID-card image, and any other result is treated as not submitted.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;

class IdentityAuditInfoListener implements Response.Listener<AuditInfo> {
    final ConfirmIdentityAct activity;

    IdentityAuditInfoListener(ConfirmIdentityAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuditInfo auditInfo) {
        if (auditInfo == null || auditInfo.getTeacherInfo() == null) {
            activity.statusView.setText("未提交审核");
        } else {
            int result = auditInfo.getResult();
            if (result == 0) {
                activity.avatarView.setVisibility(View.INVISIBLE);
                activity.showAuditInfo(auditInfo);
                activity.lockFields();
                activity.statusView.setText("审核中");
            } else if (result == 1) {
                activity.avatarView.setVisibility(View.INVISIBLE);
                activity.showAuditInfo(auditInfo);
                activity.lockFields();
                activity.statusView.setText("审核通过");
                // Only the passed state also relabels the upload button.
                activity.uploadButton.setText("审核通过");
            } else if (auditInfo.getResult() == 2) {
                activity.showAuditInfo(auditInfo);
                activity.statusView.setText("审核未通过");
                activity.reuploadNeeded = true;

                // The picture already in idCardImage is saved to a cache file and kept in
                // idCardFile. An empty view leaves idCardFile unchanged, and a drawable that isn't
                // a BitmapDrawable would fail the cast.
                Drawable drawable = activity.idCardImage.getDrawable();
                if (drawable != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    activity.idCardFile = BitmapUtils.saveBitmapToCache(activity, bitmapDrawable.getBitmap());
                }
            } else {
                activity.statusView.setText("未提交审核");
            }
        }
    }
}
