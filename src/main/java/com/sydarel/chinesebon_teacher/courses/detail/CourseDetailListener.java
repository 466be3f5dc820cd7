/*
 * Receives the parsed course detail and ends the loading state either way. On a non-null body it
 * copies course, teacher, review list, favourite flag and review count into the activity before
 * bindCourseDetail reads them.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import android.widget.Toast;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.R;
import com.sydarel.chinesebon_teacher.bean.CourseDetail;

class CourseDetailListener implements Response.Listener<CourseDetail> {
    final CourseDetailActivity activity;

    CourseDetailListener(CourseDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(CourseDetail response) {
        activity.showLoading(false);
        if (response == null) {
            Toast.makeText(activity, R.string.error_loading, Toast.LENGTH_SHORT).show();
        } else {
            activity.courseInfo = response.getCourseInfo();
            activity.teacherInfo = response.getTeacherInfo();
            activity.reviews = response.getReviewList();
            activity.favorite = response.isFavority();
            activity.reviewCount = response.getEvaNum();
            // Binding comes last because bindCourseDetail returns early if either info is null.
            activity.bindCourseDetail();
        }
    }
}
