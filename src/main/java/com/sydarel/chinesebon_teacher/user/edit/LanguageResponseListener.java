/*
 * When the reply code is SUCCESS, stores the language list in a static on EditCommonInfoAct. It
 * then calls bindAdapter only if countries are already loaded, so whichever of the two replies
 * arrives second binds the adapter.
 */
package com.sydarel.chinesebon_teacher.user.edit;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.bean.LanguageResponse;

class LanguageResponseListener implements Response.Listener<LanguageResponse> {
    final EditCommonInfoAct activity;

    LanguageResponseListener(EditCommonInfoAct activity){
        this.activity = activity;
    }
    @Override
    public void onResponse(LanguageResponse response) {
        if("SUCCESS".equals(response.getCode())) {
            EditCommonInfoAct.languages = response.getData();
            if(EditCommonInfoAct.countries != null && EditCommonInfoAct.countries.size() > 0){
                activity.bindAdapter();
            }
        }
    }
}
