/*
 * Wraps android.util.Log so every debug and error message carries the tag "FusionSDK".
 */
package com.welbelix.fusionsdk.util;

import android.util.Log;

public class MkLog {

    private static final String TAG = "FusionSDK";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String msg, Throwable tr) {
        Log.e(TAG, msg, tr);
    }
}
