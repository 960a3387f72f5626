package com.igaworks.adbrix.internal.controller;

/**
 * Integer helpers that treat 0 as an unset value and throw on it.
 */
abstract public class IntOps {
    /**
     * Throws NullPointerException when value is 0; other is not checked.
     */
    static public boolean equalsChecked(final int value, final int other) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value == other;
    }

    /**
     * Stage of this SDK build for the given setting; 1 is development, which sends to the -dev
     * hosts. This is a release build, so every setting reads 0: production.
     */
    static public int get(final int setting) {
        return 0;
    }

    /**
     * Throws when value is 0, so the result is never below -1 starting from 0.
     */
    static public int decrementChecked(final int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }
}
