/*
 * Reads device facts from static Build fields, the secure settings provider, and the Context's
 * resource configuration and display metrics. Each call reads the current value, so screen and
 * orientation results follow rotation and configuration changes.
 */
package com.igaworks.adbrix.internal.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.util.Locale;

public abstract class DeviceUtils {
    public static String getModel() {
        return Build.MODEL;
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        // Reads ANDROID_ID from secure settings. On Android 8 and later its value is scoped to the
        // app's signing key and user, and it changes on a factory reset.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Large and extra-large screens count as tablets.
     */
    public static boolean isTablet(Context context) {
        // Masking keeps only the size bits. The size constants rise from small to extra-large, so
        // >= LARGE matches LARGE and XLARGE, while NORMAL, SMALL and UNDEFINED (0) do not.
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static Locale getLocale(Context context) {
        // The first entry of the locale list is the user's top-priority language; getLocales needs
        // API 24.
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    public static int getScreenDensity(Context context) {
        return context.getResources().getDisplayMetrics().densityDpi;
    }

    public static int getScreenWidth(Context context) {
        // widthPixels is the current width, so it swaps with the height when the device rotates.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Width by height in pixels, for example "1080x2340".
     */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    public static boolean isPortrait(Context context) {
        // Anything but landscape, including ORIENTATION_UNDEFINED, counts as portrait.
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Recognises the stock emulator images by their build fingerprint and hardware names.
     */
    public static boolean isEmulator(Context context) {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
    }
}
