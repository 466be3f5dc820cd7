/*
 * Subclasses Gson's TypeToken with SpareBaseBean so that getType yields that type for
 * SpareTimeResponseListener's fromJson call.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

class SpareBaseTypeToken extends TypeToken<SpareBaseBean> {
    final SpareTimeResponseListener listener;

    SpareBaseTypeToken(SpareTimeResponseListener listener) {
        super();
        this.listener = listener;
    }
}
