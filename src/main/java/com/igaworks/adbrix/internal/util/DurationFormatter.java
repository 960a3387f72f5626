/*
 * Writes a non-negative int as decimal digits followed by one suffix char into a caller's char
 * array, and returns the index after the suffix. Numbers above 999 are built in the static spare
 * array first.
 */
package com.igaworks.adbrix.internal.util;

public abstract class DurationFormatter {
    public static char[] formatBuffer = new char[29];
    public static final char[] spare = new char[29];

    public static int appendInt(char[] buf, int i, char suffix, int pos, boolean neg, int minWidth) {
        // When neg is false, zero or a negative value writes nothing, not even the suffix, so pos
        // comes back unchanged.
        if (!neg && i <= 0) return pos;

        if (i > 999) {
            int p = 0;
            // Digits are collected in reverse order, then copied out
            while (i != 0 && p < spare.length) {
                spare[p++] = (char) (i % 10 + '0');
                i /= 10;
            }
            while (--p >= 0) buf[pos++] = spare[p];
        } else {
            int p = pos;
            if (neg && minWidth >= 3 || i > 99) {
                int n = i / 100;
                buf[p++] = (char) (n + '0');
                i -= 100 * n;
            }
            // pos != p means a hundreds digit was written, so a zero tens digit must still be
            // emitted: 105 gives '1', then '0', then '5'.
            if (neg && minWidth >= 2 || i > 9 || pos != p) {
                int n = i / 10;
                buf[p++] = (char) (n + '0');
                i -= 10 * n;
            }

            buf[p++] = (char) (i + '0');
            pos = p;
        }

        buf[pos++] = suffix;
        return pos;
    }
}
