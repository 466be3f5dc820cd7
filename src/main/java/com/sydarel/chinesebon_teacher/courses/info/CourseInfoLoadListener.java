package com.sydarel.chinesebon_teacher.courses.info;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.courses.bean.CourseInfo;

/**
 * Success callback for the course-info request; it passes the parsed CourseInfo, possibly null, to
 * the activity's showCourseInfo.
 */
class CourseInfoLoadListener implements Response.Listener<CourseInfo> {
    final CourseInfoActivity activity;

    CourseInfoLoadListener(CourseInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CourseInfo courseInfo) {
        activity.showCourseInfo(courseInfo);
    }
}
