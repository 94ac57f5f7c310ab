package com.cyrira.ianign.gox.entity;

public class ApiConfig {

    /**
     * Ends with a slash, and the endpoint paths below start without one. The system property
     * gox.baseUrl points it at another server, such as stubs/server on this machine.
     */
    public static final String baseUrl = System.getProperty("gox.baseUrl", "http://203.0.113.10/m/");

    public static final String queryConfigByKey = "api/queryConfigByKey";

    public static final String getPolicyInfo = "api/getPolicyInfo";
}
