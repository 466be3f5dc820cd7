/*
 * Handles a click on a course row by opening CourseInfoActivity with the product id of the row's
 * item. It uses the adapter only to reach its context.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import android.app.Activity;
import android.view.View;

import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.courses.info.CourseInfoActivity;

/**
 * 跳转到课程详情页
 *
 */
class CourseItemClickListener implements View.OnClickListener {
    final CourseListAdapter adapter;
    final CourseListItem item;

    CourseItemClickListener(CourseListAdapter adapter, CourseListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The adapter's context is cast to Activity. If the adapter was built with any other kind
        // of Context, this click throws ClassCastException.
        CourseInfoActivity.open(((Activity) adapter.context), item.getProductId());
    }
}
