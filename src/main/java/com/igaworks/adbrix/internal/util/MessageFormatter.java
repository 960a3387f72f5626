/*
 * String helpers for log text and payload sizing: joining arbitrary values, counting UTF-8 bytes,
 * and formatting byte counts in binary units.
 */
package com.igaworks.adbrix.internal.util;

import static com.igaworks.adbrix.internal.util.StringUtils.isEmpty;

import java.nio.charset.StandardCharsets;
import java.text.StringCharacterIterator;

public abstract class MessageFormatter  {

    public static String concat(Object... args) {
        StringBuilder stringBuilder = new StringBuilder();
        for (Object arg : args) {
            // append(Object) turns a null argument into the text "null".
            stringBuilder.append(arg);
        }

        return stringBuilder.toString();
    }

    public static int byteLength(String msg) {
        if (isEmpty(msg)) return 0;

        return msg.getBytes(StandardCharsets.UTF_8).length;
    }

    public static String formatBytes(long bytes) {
        // Math.abs(Long.MIN_VALUE) stays negative, so that one value is clamped to Long.MAX_VALUE.
        long absB = bytes == Long.MIN_VALUE ? Long.MAX_VALUE : Math.abs(bytes);

        if (absB < 1024) return bytes + " B";
        long value = absB;
        StringCharacterIterator ci = new StringCharacterIterator("KMGTPE");
        // Each pass divides by 1024 and moves to the next unit letter, starting at K. The
        // threshold sits just under 1024 of the current unit, so rounding never prints 1024.0. For
        // 1536 the loop does not run, and the result is 1.5 KiB.
        for (int i = 40; i >= 0 && absB > 0xfffccccccccccccL >> i; i -= 10) {
            value >>= 10;
            ci.next();
        }
        value *= Long.signum(bytes);

        return String.format("%.1f %ciB", value / 1024.0, ci.current());
    }
}
