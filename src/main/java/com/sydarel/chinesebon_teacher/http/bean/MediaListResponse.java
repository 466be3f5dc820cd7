package com.sydarel.chinesebon_teacher.http.bean;

import com.sydarel.chinesebon_teacher.bean.Media;

/**
 * List response typed to Media. It adds no members of its own.
 */
public class MediaListResponse extends ListResponse<Media> {
}
