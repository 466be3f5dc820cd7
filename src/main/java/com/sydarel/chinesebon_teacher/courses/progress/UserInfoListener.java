/*
 * Receives the fetched student for CourseProgressActivity. It copies nickname, age and sex into
 * the activity's fields first, because showStudentInfo reads those fields. A null user changes
 * nothing.
 */
package com.sydarel.chinesebon_teacher.courses.progress;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.User;

class UserInfoListener implements Response.Listener<User> {
    final CourseProgressActivity activity;

    UserInfoListener(CourseProgressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(User user) {
        if (user != null) {
            activity.nickname = user.getNickname();
            activity.age = user.getAge();
            activity.sex = user.getSex();
            activity.showStudentInfo();
        }
    }
}
