/*
 * Maps a JSON reply envelope whose data is an array. The fields are private and have only getters,
 * so a reflective parser fills them, and a reply without data leaves getData() null.
 */
package com.sydarel.chinesebon_teacher.http.bean;

import java.util.List;

/**
 * Response envelope whose payload is a list: {"code":"SUCCESS","message":"","data":[...]}.
 * Subclasses fix the element type so Gson can read it from the superclass.
 */
public class ListResponse<T> {

    private String code;
    private String message;
    private List<T> data;

    public String getCode() {
        return code;
    }

    public List<T> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
