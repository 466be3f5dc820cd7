/*
 * Gson target for an upload reply; the three fields are filled from JSON and exposed only through
 * the getters.
 */
package com.sydarel.chinesebon_teacher.http.bean;

/**
 * Upload reply: {"code":"SUCCESS","message":"","data":"<path of the uploaded file>"}.
 */
public class AvatarResponse {

    private String code;
    private String message;
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
