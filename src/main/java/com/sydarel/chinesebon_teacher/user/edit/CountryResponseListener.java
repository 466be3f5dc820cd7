package com.sydarel.chinesebon_teacher.user.edit;

import com.android.volley.Response;
import com.sydarel.chinesebon_teacher.http.bean.CountryResponse;

/**
 * Stores countries in a static on EditCommonInfoAct. Whichever of the country and language
 * responses arrives second calls bindAdapter.
 */
class CountryResponseListener implements Response.Listener<CountryResponse> {

    final EditCommonInfoAct activity;

    CountryResponseListener( EditCommonInfoAct activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(CountryResponse response) {
        // A null response or null data leaves the previous country list in place.
        if(response != null && response.getData() != null) {
            EditCommonInfoAct.countries = response.getData();
            if(EditCommonInfoAct.languages != null && EditCommonInfoAct.languages.size() > 0){
                activity.bindAdapter();
            }
        }
    }
}
