/*
 * Subclassing TypeToken captures the generic list-response type at runtime, so Gson can build
 * typed course items rather than generic maps.
 */
package com.sydarel.chinesebon_teacher.courses.coursemanager;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.courses.bean.CourseListItem;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

class CourseListTypeToken extends TypeToken<ListResponse<CourseListItem>> {

    final CourseListResponseListener responseListener;

    CourseListTypeToken(CourseListResponseListener responseListener) {
        this.responseListener = responseListener;
    }
}
