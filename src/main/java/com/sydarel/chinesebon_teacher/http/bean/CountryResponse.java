package com.sydarel.chinesebon_teacher.http.bean;

import com.sydarel.chinesebon_teacher.bean.Country;

/**
 * List response typed to Country. It adds no members of its own.
 */
public class CountryResponse extends ListResponse<Country> {
}
