/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class SizeUtils {

    /** dp to pixels. */
    public static int a(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /** Pixels to dp. */
    public static int b(float px) {
        return (int) (px / Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
