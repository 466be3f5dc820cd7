/*
 * Builds and shows the booking dialog for one open slot in the booking grid. The dialog's title
 * and text are read from the activity's hourList at the captured position, while the request body
 * is built from the captured bean, so the two describe the same slot as long as hourList is not
 * rebuilt between bind and tap.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import android.view.View;

import com.google.gson.Gson;
import com.sydarel.chinesebon_teacher.courses.bean.SubmitBean;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.CourseHourBean;
import com.sydarel.chinesebon_teacher.widget.dialog.NotifyDialog;

/**
 * Opens a confirmation dialog for the reserved slot at the captured position; confirming books it.
 */
class MakeTimeBookClickListener implements View.OnClickListener {
    MakeTimeBookClickListener(MakeTimeHourAdapter adapter, int position, CourseHourBean bean) {
        this.adapter = adapter;
        this.position = position;
        this.bean = bean;
    }

    final MakeTimeHourAdapter adapter;
    final CourseHourBean bean;
    final int position;

    @Override
    public void onClick(View view) {
        NotifyDialog dialog = new NotifyDialog(this.adapter.activity, 2);
        dialog.setTitle("GMT " + this.adapter.activity.hourList.get(this.position).getZoneId());
        dialog.setContent(MakeTimeActivity.formatTime(this.adapter.activity.hourList.get(this.position).getTimeId()), MakeTimeActivity.formatDialogDate(this.adapter.activity.hourList.get(this.position).getTeacherDate()));
        // The request is a one-element JSON array holding a SubmitBean with state "1" plus the
        // slot's date and time id; the time id becomes a string by concatenation.
        SubmitBean submitBean = new SubmitBean();
        submitBean.setTeacherDate(this.bean.getTeacherDate());
        submitBean.setState("1");
        submitBean.setTimeId(this.bean.getTimeId() + "");
        String json = "[" + new Gson().toJson(submitBean, SubmitBean.class) + "]";
        // "Book now" in the dialog sends it, in the zone the grid was loaded in.
        dialog.setSubmitData(this.adapter.activity, this.adapter.activity.userId, this.adapter.activity.exeId, this.adapter.activity.zoneId, json);
        dialog.show();
    }
}
