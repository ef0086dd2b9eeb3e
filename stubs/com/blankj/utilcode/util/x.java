/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import com.google.gson.Gson;

/** JSON. */
public final class x {

    private static final Gson GSON = new Gson();

    /** The object as JSON. */
    public static String a(Object object) {
        return GSON.toJson(object);
    }
}
