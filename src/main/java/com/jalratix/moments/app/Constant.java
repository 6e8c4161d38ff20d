package com.jalratix.moments.app;

/**
 * Class for storing constants.
 */

public class Constant {

    /**
     * Ends with a slash so relative endpoint paths are appended to it. The system property
     * "moments.api" (a base URL ending in "/") replaces the given address when it is set.
     */
    public static final String API_SERVER_PATH = System.getProperty("moments.api", "http://203.0.113.10:8080/");

    /**
     * BLUETOOTH
     */
    public static final int DEFAULT_DETECT_TIME = 60;
    public static final int DEFAULT_WAITING_TIME = 0;

    /**
     * Tag shared by log calls.
     */
    public static final String LOG_TAG = "sample-log";

}
