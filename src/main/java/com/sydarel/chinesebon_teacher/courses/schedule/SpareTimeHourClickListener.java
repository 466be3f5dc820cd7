/*
 * Removing a slot (state 0 to 2) has no time check. Offering a slot first turns its date and time
 * id into a timestamp in the activity's zone and refuses any slot that starts too soon. Both
 * branches then fill this listener's SubmitBean and queue it.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sydarel.chinesebon_teacher.ChineseBon;
import com.sydarel.chinesebon_teacher.courses.bean.SubmitBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;

/**
 * Toggles one slot between reserved (0) and empty (2), and queues the change in the activity's
 * submitBeans.
 */
class SpareTimeHourClickListener implements View.OnClickListener {
    final SpareTimeHourAdapter adapter;
    final CourseHourBean bean;
    final SubmitBean submitBean;
    final TextView textView;

    SpareTimeHourClickListener(SpareTimeHourAdapter adapter, CourseHourBean bean, SubmitBean submitBean, TextView textView) {
        this.adapter = adapter;
        this.bean = bean;
        this.submitBean = submitBean;
        this.textView = textView;
    }

    @Override
    public void onClick(View view) {
        if (this.bean.getState() == 0) {
            this.submitBean.setState("2");
            this.bean.setState(2);
            this.adapter.setEmptyStyle(this.textView);
        } else {
            long now = System.currentTimeMillis();
            // Throws NumberFormatException if timeZoneValue is not an integer string.
            int zoneOffset = Integer.parseInt(this.adapter.activity.timeZoneValue);
            String zone;
            // The sign is written out, so offset 8 gives "GMT+8", -5 gives "GMT-5" and 0 gives
            // "GMT+0".
            if (zoneOffset >= 0) {
                zone =  "GMT+" + zoneOffset;
            }
            else {
                zone = "GMT-" + zoneOffset * -1;
            }
            String dateKey = this.bean.getTeacherDate() + "-" + this.bean.getTimeId();
            long bookTime = DateUtils2.parseDateWithZone(dateKey, zone);
            ChineseBon.logTest(bookTime + "预约时间戳");
            // Slots starting within the next 24 hours cannot be changed
            if (bookTime - now <= 60L * (60L * 24L * 1000L)) {
                // The limit works out to 60 × 1,440,000 = 86,400,000 ms. Because the test uses <=,
                // a slot exactly that far away is refused too. The early return queues nothing and
                // leaves both the state and the cell unchanged.
                Toast.makeText(this.adapter.activity, "距离现在24小时以内的时间无法设置", Toast.LENGTH_LONG).show();
                return;
            }
            this.submitBean.setState("0");
            this.bean.setState(0);
            this.adapter.setReservedStyle(this.textView);
        }
        // The same SubmitBean is reused on each tap of this cell, so it carries the latest state.
        // Each accepted tap appends it to submitBeans again.
        this.submitBean.setTeacherDate(this.bean.getTeacherDate());
        this.submitBean.setUserId(Integer.parseInt(this.adapter.activity.userId));
        this.submitBean.setTimeId(this.bean.getTimeId() + "");
        this.adapter.activity.submitBeans.add(this.submitBean);
    }
}
