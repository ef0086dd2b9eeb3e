/*
 * Stand-in for the utility library (com.blankj:utilcode), whose served build names these members
 * otherwise: only the members that this app calls.
 */
package com.blankj.utilcode.util;

import java.util.Collection;
import java.util.Map;
import java.util.Objects;

/** Objects. */
public final class e0 {

    public static boolean a(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /** Null, or an empty text, collection or map. */
    public static boolean a(Object object) {
        return object == null
                || object instanceof CharSequence && ((CharSequence) object).length() == 0
                || object instanceof Collection && ((Collection<?>) object).isEmpty()
                || object instanceof Map && ((Map<?, ?>) object).isEmpty();
    }
}
