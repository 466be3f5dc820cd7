/*
 * Opens the user center for the order's student when the avatar on the order detail screen is
 * tapped, passing the user id as a string.
 */
package com.sydarel.chinesebon_teacher.order;

import android.view.View;

import com.sydarel.chinesebon_teacher.user.UserCenterActivity;

class OrderDetailAvatarClickListener implements View.OnClickListener {
    final OrderDetailActivity activity;

    OrderDetailAvatarClickListener(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Taps made before the detail has loaded do nothing.
        if (activity.orderDetail != null) {
            int userId = activity.orderDetail.getUserId();
            UserCenterActivity.start(activity, String.valueOf(userId));
        }
    }
}
