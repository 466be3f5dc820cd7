package com.sydarel.chinesebon_teacher.http.bean;

import com.sydarel.chinesebon_teacher.bean.CourseChat;

/**
 * List response typed to CourseChat. It adds no members of its own.
 */
public class ChatCourseResponse extends ListResponse<CourseChat> {
}
