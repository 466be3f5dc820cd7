package com.sydarel.chinesebon_teacher.http.bean;

import com.sydarel.chinesebon_teacher.bean.TimeZone;

/**
 * List response typed to TimeZone. It adds no members of its own.
 */
public class TimeZoneResponse extends ListResponse<TimeZone> {
}
