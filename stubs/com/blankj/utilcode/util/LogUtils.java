/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import android.util.Log;

public final class LogUtils {

    /** A debug log line. */
    public static void c(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }
}
