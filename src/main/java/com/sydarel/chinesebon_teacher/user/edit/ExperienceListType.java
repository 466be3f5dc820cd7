/*
 * TypeToken subclass that captures ListResponse<Experience>, so getType() gives Gson the full
 * generic type it needs to deserialize the list elements.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.google.gson.reflect.TypeToken;
import com.sydarel.chinesebon_teacher.bean.Experience;
import com.sydarel.chinesebon_teacher.http.bean.ListResponse;

class ExperienceListType extends TypeToken<ListResponse<Experience>> {

    final EditTeacherExperienceAct activity;

    ExperienceListType(EditTeacherExperienceAct act){
        activity = act;
    }
}
