package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.Activity;
import android.view.View;

import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.courses.info.CourseInfoActivity;

/**
 * 跳转到课程详情
 *
 */
class CourseTitleClickListener implements View.OnClickListener {
    /**
     * Same as tapping the course item: opens the detail page by productId. adapter.context must be
     * an Activity.
     */
    final CourseListAdapter adapter;
    final CourseListItem item;

    CourseTitleClickListener(CourseListAdapter adapter, CourseListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        CourseInfoActivity.open(((Activity) adapter.context), item.getProductId());
    }
}
