package com.cyrira.ianign.gox.entity;

public class ApiConfig {

    /**
     * Ends with a slash, and the endpoint paths below start without one.
     */
    public static final String baseUrl = "http://203.0.113.10/m/";

    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String getPolicyInfo = "api/getPolicyInfo";
}
