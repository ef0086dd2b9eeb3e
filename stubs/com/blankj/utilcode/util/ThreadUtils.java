/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    /** Runs the runnable on the main thread after delayMillis. */
    public static void a(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
