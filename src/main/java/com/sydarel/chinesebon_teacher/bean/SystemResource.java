/*
 * Holds the single resServer string from JSON. The field is declared after its accessors, which
 * both Java and Gson allow.
 */
package com.sydarel.chinesebon_teacher.bean;

import com.google.gson.annotations.SerializedName;

public class SystemResource {

    public String getResServer() {
        return resServer;
    }

    public void setResServer(String resServer) {
        this.resServer = resServer;
    }

    @SerializedName("resServer")
    private String resServer;
}
