/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {

    /** The running application, as the framework holds it. */
    public static Application getApp() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
