/*
 * Click handler that reloads the spare time schedule through the activity's fetchSchedule(), the
 * same call a zone change ends with.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

class SpareTimeRefreshListener implements View.OnClickListener {
    SpareTimeRefreshListener(SpareTimeActivity activity) {
        this.activity = activity;
    }

    final SpareTimeActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.fetchSchedule();
    }
}
