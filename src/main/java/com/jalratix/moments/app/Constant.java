package com.jalratix.moments.app;

/**
 * Class for storing constants.
 */

public class Constant {

    /**
     * Ends with a slash so relative endpoint paths are appended to it.
     */
    public static final String API_SERVER_PATH = "http://203.0.113.10:8080/";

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
