/*
 * Forwards tag and message unchanged to android.util.Log, at info or debug level.
 */
package com.galvovex.common.log;

import android.util.Log;

public class LogUtils {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
