/*
 * Named TypeToken subclass that captures ListResponse<CourseBuyerItem> so Gson can parse the buyer
 * list; a plain class literal would lose the generic argument.
 */
package com.sydarel.chinesebon_teacher.courses.Customer;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.courses.bean.CourseBuyerItem;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

class CustomerListTypeToken extends TypeToken<ListResponse<CourseBuyerItem>> {
    final CustomersResponseListener responseListener;

    CustomerListTypeToken(final CustomersResponseListener responseListener) {
        super();
        this.responseListener = responseListener;
    }
}
