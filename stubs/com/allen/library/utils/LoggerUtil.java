package com.allen.library.utils;

import android.util.Log;

/** Stand-in for the RxHttpUtils library's logger: to the Android log when debug. */
public class LoggerUtil {
    private static boolean debug;

    public static void isDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void e(Class<?> cls, String msg) {
        if (debug) {
            Log.e(cls.getSimpleName(), msg);
        }
    }
}
