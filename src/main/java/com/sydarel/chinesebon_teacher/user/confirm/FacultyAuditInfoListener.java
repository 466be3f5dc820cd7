/*
 * Applies the audit status returned for the faculty form to ConfirmFacultyAct. Results 0 and 1
 * show the stored audit data, hide the photo view and block submission, with their own hint texts.
 * Result 2 shows the data but leaves submission open, sets showUploadError and keeps the displayed
 * image. Any other result, a null reply or one without teacher info only sets the not-submitted
 * hint.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.AuditInfo;
import com.sydarel.chinesebon_teacher.utils.BitmapUtils;

class FacultyAuditInfoListener implements Response.Listener<AuditInfo> {
    final ConfirmFacultyAct activity;

    FacultyAuditInfoListener(ConfirmFacultyAct activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(AuditInfo auditInfo) {
        if (auditInfo != null && auditInfo.getTeacherInfo() != null) {
            int result = auditInfo.getResult();
            if (result == 0) {
                activity.photoView.setVisibility(View.INVISIBLE);
                activity.showAuditInfo(auditInfo);
                activity.disableSubmit();
                activity.uploadHint.setText("审核中");
            } else if (result == 1) {
                activity.photoView.setVisibility(View.INVISIBLE);
                activity.showAuditInfo(auditInfo);
                activity.disableSubmit();
                activity.uploadHint.setText("审核通过");
                // Only the passed state also relabels the submit button.
                activity.submitButton.setText("审核通过");
            } else if (auditInfo.getResult() == 2) {
                activity.showAuditInfo(auditInfo);
                activity.uploadHint.setText("审核未通过");
                activity.showUploadError = true;

                // The image currently shown in teachPicView is written to a cache file and stored
                // in croppedFile. An empty view leaves croppedFile as it was, and the cast
                // requires the drawable to be a BitmapDrawable.
                Drawable drawable = activity.teachPicView.getDrawable();
                if (drawable != null) {
                    BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                    activity.croppedFile = BitmapUtils.saveBitmapToCache(activity, bitmapDrawable.getBitmap());
                }
            } else {
                activity.uploadHint.setText("未提交审核");
            }
        } else {
            activity.uploadHint.setText("未提交审核");
        }
    }
}
