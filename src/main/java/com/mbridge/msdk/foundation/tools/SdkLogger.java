package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/**
 * Writes the library's messages to the Android log.
 */
public final class SdkLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
