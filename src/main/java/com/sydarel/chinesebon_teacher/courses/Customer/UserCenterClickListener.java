/*
 * Avatar click handler that opens the user center screen for the buyer, passing the id as a
 * decimal string. A null id leaves the click with no effect.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import android.view.View;

import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

/**
 * 进入个人中心监听
 */
class UserCenterClickListener implements View.OnClickListener {
    final CustomerAdapter adapter;
    final Integer userId;

    UserCenterClickListener(final CustomerAdapter adapter, final Integer userId) {
        this.adapter = adapter;
        this.userId = userId;
    }

    @Override
    public void onClick(final View v) {
        if(userId != null) {
            UserCenterActivity.start(adapter.activity, userId + "");
        }
    }
}
