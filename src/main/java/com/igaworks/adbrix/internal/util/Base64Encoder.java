/*
 * Converts text to and from Base64 using UTF-8 both ways, so decode(encode(s)) returns s.
 */
package com.igaworks.adbrix.internal.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 of UTF-8 text, without line breaks.
 */
public abstract class Base64Encoder {
    public static String encode(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * Throws IllegalArgumentException when the text is not Base64.
     */
    public static String decode(String text) {
        // Decoded bytes that are not valid UTF-8 are replaced with U+FFFD characters rather than
        // rejected.
        return new String(Base64.decode(text, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
