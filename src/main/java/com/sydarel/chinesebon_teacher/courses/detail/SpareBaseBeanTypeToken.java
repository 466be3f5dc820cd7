/*
 * Subclassing TypeToken gives Gson SpareBaseBean as the target type for the schedule JSON read in
 * SpareDataResponseListener.
 */
package com.sydarel.chinesebon_teacher.courses.detail;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.user.bean.sparetime.SpareBaseBean;

/**
 * Json解析所用的数据类型
 */
class SpareBaseBeanTypeToken extends TypeToken<SpareBaseBean> {
    final SpareDataResponseListener outerListener;

    SpareBaseBeanTypeToken(SpareDataResponseListener listener) {
        outerListener = listener;
    }
}
