/*
 * Concrete ListResponse of progress items, usable as a plain class with Gson.
 */
package com.sydarel.chinesebon_teacher.courses.bean;

import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

public class CourseProgressResponse extends ListResponse<CourseProgressItem> {

}
