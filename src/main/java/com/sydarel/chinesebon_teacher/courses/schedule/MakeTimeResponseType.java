/*
 * Gson type token for SpareBaseBean. Subclassing TypeToken records the type argument so that Gson
 * can read it.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

class MakeTimeResponseType extends TypeToken<SpareBaseBean> {
    final MakeTimeResponseListener listener;

    MakeTimeResponseType(MakeTimeResponseListener listener) {
        this.listener = listener;
    }
}
