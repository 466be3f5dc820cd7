/*
 * Shows the three audit steps (identity, education, teaching), each with a status label, and opens
 * the screen for each step. onResume asks MobileApi for the current user's audit info each time
 * the screen comes to the front, using listeners that receive this activity. updateStatusViews
 * fills the labels from ChineseBon.currentUser. confirmEdu and confirmFaculty do nothing until
 * auditBean is set, and they open a step only if the step before it has been submitted.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.RightOutBaseAppCompatActivity;
import com.sydarel.chinesebon_teacher.bean.AuditBean;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.http.MobileApi;

public class ConfirmCenterAct extends RightOutBaseAppCompatActivity {
    public static void start(Activity from) {
        from.startActivity(new Intent(from, ConfirmCenterAct.class));
        ChineseBon.enterBackward(from);
    }

    TextView idAuthText, eduAuthText, teacherAuthText;
    AuditBean auditBean;

    /**
     * Maps an audit status code to its label: 0 under review, 1 approved, 2 rejected, 3 not
     * submitted. Any other code, such as 5, gives an empty string, so the label shows blank.
     */
    public String describeStatus(int status) {
        String statusString = "";
        if (status == 0) {
            statusString = "审核中";
        } else if (status == 1) {
            statusString = "审核通过";
        } else if (status == 2) {
            statusString = "审核未通过";
        } else if (status == 3) {
            statusString = "未提交审核";
        }
        return statusString;
    }

    public void confirmEdu(View view) {
        // Until the audit reply has arrived nothing opens. Only status 3 (never submitted) blocks
        // this step. A pending (0) or rejected (2) identity audit still opens the education form.
        if (auditBean == null) {
            return;
        }
        if (auditBean.getIsIdAuthed() == 3) {
            new AlertDialog.Builder(ConfirmCenterAct.this)
                    .setTitle("提示")
                    .setMessage("请先完成第一步实名审核后进行当前审核")
                    .setPositiveButton("确定", new CenterDialogCancelListener(ConfirmCenterAct.this))
                    .create().show();
        } else {
            ConfirmEduAct.start(ConfirmCenterAct.this);
        }
    }

    /**
     * Gated on the education step the same way confirmEdu is gated on identity. Only status 3
     * shows the notice, while 0, 1 or 2 opens the teaching form. A null auditBean makes the tap do
     * nothing.
     */
    public void confirmFaculty(View view) {
        if (auditBean == null) {
            return;
        }
        if (auditBean.getIsEduAuthed() == 3) {
            new AlertDialog.Builder(ConfirmCenterAct.this)
                    .setTitle("提示")
                    .setMessage("请先完成第二步学位学历审核后进行当前审核")
                    .setPositiveButton("确定", new CenterDialogDismissListener(ConfirmCenterAct.this))
                    .create().show();
        } else {
            ConfirmFacultyAct.start(ConfirmCenterAct.this);
        }
    }

    /**
     * Identity is the first step, so it opens with no check and does not wait for auditBean.
     */
    public void confirmIdentity(View view) {
        ConfirmIdentityAct.start(ConfirmCenterAct.this);
    }

    /**
     * With no current user, no request is sent. The id goes out as a decimal string, so 1024
     * becomes "1024".
     */
    public void loadAuditInfo() {
        User user = ChineseBon.currentUser;
        if (user != null) {
            MobileApi.getAuthInfo(
                    new AuditStatusListener(ConfirmCenterAct.this, user),
                    new CenterErrorListener(ConfirmCenterAct.this),
                    "" + user.getUserId().intValue()
            );
        }
    }

    /**
     * Reads the statuses from ChineseBon.currentUser, not from auditBean. onCreate must have bound
     * the three TextViews before this runs.
     */
    public void updateStatusViews() {
        User user = ChineseBon.currentUser;
        if (user != null) {
            idAuthText.setText(describeStatus(user.getIsIdAuthed()));
            eduAuthText.setText(describeStatus(user.getIsEduAuthed()));
            teacherAuthText.setText(describeStatus(user.getIsTeacherAuthed()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_center);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        idAuthText = (TextView) findViewById(R.id.confirm_center_id_text);
        eduAuthText = (TextView) findViewById(R.id.confirm_center_edu_text);
        teacherAuthText = (TextView) findViewById(R.id.confirm_center_teacher_text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from a step screen requests fresh statuses.
        loadAuditInfo();
    }
}
