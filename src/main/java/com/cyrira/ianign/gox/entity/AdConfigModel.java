/*
 * Holds the fields read from that answer: a status code, a map of string settings in obj, and two
 * integer fields, closeAd and vacation; none has a setter.
 */
package com.cyrira.ianign.gox.entity;

import java.util.Map;

/**
 * The config server's answer to api/queryConfigByKey.
 */
public class AdConfigModel {
    private int code;
    private Map<String, String> obj;
    private int closeAd;
    private int vacation;

    public int getCode() {
        return code;
    }

    public Map<String, String> getObj() {
        return obj;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getVacation() {
        return vacation;
    }
}
