/*
 * Writes error and debug messages to the Android log under one fixed tag.
 */
package com.evnetix.core.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "highSpeedMobile";

    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
