/*
 * Holds app-wide string and integer constants that other classes read by static reference; it has
 * no behaviour of its own.
 */
package com.braritia.highSpeedMobile.data;

public class AppConfig {

    public static final String SP_NAME = "highSpeedApp";
    public static final String SP_FIRST = "isFirst";
    public static final String SP_USER_MODEL = "userModel";
    public static final int PAGE_NUM=10;
    public static final int START_PAGE=1;
}
