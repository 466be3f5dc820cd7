/*
 * Fixes ListResponse's element type to OrderListItem, giving Gson a concrete type to parse.
 */
package com.sydarel.chinesebon_teacher.order.bean;

import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

public class OrderListResponse extends ListResponse<OrderListItem> {

}
