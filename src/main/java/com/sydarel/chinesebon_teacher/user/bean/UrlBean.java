/*
 * url has a getter but no setter, so a parser fills it.
 */
package com.sydarel.chinesebon_teacher.user.bean;

/**
 * Address of a page shown in a WebView, e.g. {"url":"http://..."}.
 */
public class UrlBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
