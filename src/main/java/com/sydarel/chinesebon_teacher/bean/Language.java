/*
 * Gson target for one entry of the language list; the fields are filled from JSON and only read
 * through the getters.
 */
package com.sydarel.chinesebon_teacher.bean;

/**
 * One entry of the language list, e.g. {"id":1,"languageName":"汉语"}.
 */
public class Language {

    private int id;
    private String languageName;

    public int getId() {
        return id;
    }

    public String getLanguageName() {
        return languageName;
    }
}
