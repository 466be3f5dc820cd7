/*
 * Holds one audit record with an audit state, an item id and a user id, each read from the JSON
 * key of the same name.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class Identity {

    /**
     * All three fields are primitive int, so a missing key reads as 0, the same as a real 0 value.
     */
    @SerializedName("auditState")
    private int auditState;
    @SerializedName("itemId")
    private int itemId;
    @SerializedName("userId")
    private int userId;

    public int getAuditState() {
        return auditState;
    }

    public int getItemId() {
        return itemId;
    }

    public int getUserId() {
        return userId;
    }

    public void setAuditState(int auditState) {
        this.auditState = auditState;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
