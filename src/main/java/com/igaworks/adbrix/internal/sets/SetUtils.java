/*
 * Adds exactly four strings to a set; constant classes use it to fill their sets in batches.
 */
package com.igaworks.adbrix.internal.sets;

import java.util.HashSet;

abstract public class SetUtils {
    public static void addAll(HashSet<String>set, String v1, String v2, String v3, String v4) {
        set.add(v1);
        set.add(v2);
        set.add(v3);
        set.add(v4);
    }
}
