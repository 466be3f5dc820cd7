/*
 * Click handler for a whole buyer row that opens the course progress screen. It passes the buyer
 * data captured when the row was bound.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.view.View;

import com.sydarel.chinesebon_teacher.courses.progress.CourseProgressActivity;

/**
 * 客户进入详情监听
 */
class CourseProgressClickListener implements View.OnClickListener {
    final CustomerAdapter adapter;
    final Integer userId;
    final int orderId;
    final String nickname;
    final int age;
    final String photo;
    final int gender;

    /**
     * Parameter order is age, gender, photo, unlike the field order. The adapter passes its values
     * in this order.
     */
    CourseProgressClickListener(final CustomerAdapter adapter, final Integer userId, final int orderId, final String nickname, final int age, final int gender ,final String photo) {
        this.adapter = adapter;
        this.userId = userId;
        this.orderId = orderId;
        this.nickname = nickname;
        this.age = age;
        this.gender = gender;
        this.photo = photo;
    }

    @Override
    public void onClick(final View v) {
        // A null user id turns the click into a no-op.
        if(userId != null) {
            CourseProgressActivity.start(adapter.activity, userId, orderId, nickname, age, gender, photo);
        }
    }
}
