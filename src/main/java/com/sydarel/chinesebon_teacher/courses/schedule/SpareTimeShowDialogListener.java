package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

/**
 * Tapping the edit toolbar opens the dialog from showHintDialog.
 */
class SpareTimeShowDialogListener implements View.OnClickListener {
    final SpareTimeActivity activity;

    SpareTimeShowDialogListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showHintDialog();
    }
}
