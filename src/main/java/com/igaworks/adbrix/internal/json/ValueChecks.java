/*
 * Rejects exactly one int value, Integer.MAX_VALUE - 2, and accepts all others.
 */
package com.igaworks.adbrix.internal.json;

public abstract class ValueChecks {
    public static boolean isValid(int value) {
        return value != Integer.MAX_VALUE - 2;
    }
}
