/*
 * Static helpers built on javax.crypto and MessageDigest: text is encrypted or decrypted with a
 * key derived by keyFor, and hashToInt reuses the same MD5 step. Failures in encrypt and decrypt
 * are logged and turned into null, while an MD5 failure surfaces as IllegalStateException.
 */
package com.igaworks.adbrix.internal.crypto;

import android.util.Base64;

import com.igaworks.adbrix.Adbrix;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.spec.SecretKeySpec;

/**
 * AES (ECB, PKCS5 padding) with a 128-bit key that is the MD5 of a key string; cipher text is
 * Base64 without line breaks. Calls without a key string use the SDK's own key. The same text
 * always gives the same cipher text, which is what lets encrypted values serve as identifiers.
 */
public abstract class Cipher {
    /**
     * The built-in key string behind the one-argument encrypt and decrypt.
     */
    private static final String SDK_KEY = "adbrix-sdk";

    public static String encrypt(String text) {
        return encrypt(text, SDK_KEY);
    }

    /**
     * Returns null when the text is null or encryption fails; the failure is logged.
     */
    public static String encrypt(String text, String key) {
        if (text == null) {
            return null;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, keyFor(key));
            // PKCS5 pads to whole 16-byte blocks: a 5-byte text gives 16 bytes, or 24 Base64
            // characters, and a 16-byte text gives 32 bytes, or 44 characters.
            return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            // A null key also lands here, because keyFor's IllegalStateException is caught and
            // encrypt returns null.
            Adbrix.getInstance().getLogger().w("Cipher", e, true);
            return null;
        }
    }

    /**
     * Reverses encrypt(text); returns null for null or undecryptable input.
     */
    public static String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
            // Always uses the built-in key, so text made by encrypt(text, key) with another key is
            // not recovered.
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, keyFor(SDK_KEY));
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            Adbrix.getInstance().getLogger().w("Cipher", e, true);
            return null;
        }
    }

    /**
     * The first four bytes of the text's MD5 as a signed int, so the result may be negative.
     */
    public static int hashToInt(String text) {
        byte[] md5 = md5(text);
        // Masking with 0xff stops sign extension: the bytes 0x80, 0x00, 0x00, 0x01 give
        // 0x80000001, which is -2147483647.
        return ((md5[0] & 0xff) << 24) | ((md5[1] & 0xff) << 16) | ((md5[2] & 0xff) << 8) | (md5[3] & 0xff);
    }

    private static SecretKeySpec keyFor(String key) {
        return new SecretKeySpec(md5(key), "AES");
    }

    private static byte[] md5(String text) {
        try {
            return MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            // A null text also ends up here, because its NullPointerException is caught and
            // wrapped.
            throw new IllegalStateException(e);
        }
    }
}
