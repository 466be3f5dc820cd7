/*
 * Gson type token for ArrayList<SubmitBean>. Subclassing records the generic list type, which a
 * plain class literal cannot express.
 */
package com.sydarel.chinesebon_teacher.courses.schedule;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.courses.bean.SubmitBean;

import java.util.ArrayList;

class SpareTimeSubmitListType extends TypeToken<ArrayList<SubmitBean>> {
    final SpareTimeActivity activity;

    SpareTimeSubmitListType(SpareTimeActivity activity) {
        this.activity = activity;
    }
}
