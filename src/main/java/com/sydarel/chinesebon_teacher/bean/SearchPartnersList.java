/*
 * Wraps the JSON array under the key partnersList as SearchPartner items. The list is null, not
 * empty, when the key is absent.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchPartnersList {
    @SerializedName("partnersList")
    private List<SearchPartner> partnersList;

    public List<SearchPartner> getPartnersList() {
        return partnersList;
    }

    public void setPartnersList(List<SearchPartner> partnersList) {
        this.partnersList = partnersList;
    }
}
