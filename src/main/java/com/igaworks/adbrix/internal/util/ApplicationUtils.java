/*
 * Queries the Context's PackageManager for the app's own package name, whether the Play Store
 * package is installed, and which package installed a given app; failed lookups come back as false
 * or null instead of exceptions.
 */
package com.igaworks.adbrix.internal.util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.igaworks.adbrix.Adbrix;

public abstract class ApplicationUtils {
    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static boolean isPlayStoreInstalled(Context context) {
        try {
            // Flags 0 requests no extra detail, because only whether the lookup throws
            // NameNotFoundException matters.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * The package that installed the app, or null when it is unknown (for example a sideloaded
     * build).
     */
    @SuppressWarnings("deprecation")
    public static String getInstallerName(Context context, String packageName) {
        try {
            return context.getPackageManager().getInstallerPackageName(packageName);
        } catch (Exception e) {
            // Any failure is logged as a warning and reported as null, the same value returned for
            // an unknown installer.
            Adbrix.getInstance().getLogger().w("ApplicationUtils", e, true);
            return null;
        }
    }
}
