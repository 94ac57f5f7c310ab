/*
 * Holds the parsed answer: a status code and an Obj whose pageUrl is read through a getter;
 * neither class has setters.
 */
package com.cyrira.ianign.gox.entity;

/**
 * The config server's answer to api/getPolicyInfo: the page to show, relative to the base URL.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
