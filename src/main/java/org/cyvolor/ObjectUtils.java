/*
 * Static helpers that wrap an object in a holder and compare objects with null tolerated.
 */
package org.cyvolor;

public final class ObjectUtils {
    public static ObjectHolder wrap(Object target) {
        return new ObjectHolder(target);
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
