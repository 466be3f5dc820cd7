/*
 * Applies a pick from the degree dialog: the chosen index becomes highDegree, and its text from
 * describeDegree goes into degreeText. The parent index is ignored.
 */
package com.sydarel.chinesebon_teacher.user.confirm;

import com.sydarel.chinesebon_teacher.widget.SimpleNoTitleDialog;

class EduSelectionListener implements SimpleNoTitleDialog.OnItemSelectedListener {
    final ConfirmEduAct activity;

    EduSelectionListener(ConfirmEduAct activity) {
        this.activity = activity;
    }

    @Override
    public void onSelected(int parent, int pos) {
        activity.degreeText.setText(activity.describeDegree(pos));
        activity.highDegree = pos;
    }
}
