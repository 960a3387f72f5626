/*
 * Each getter reaches the singleton through Adbrix.getInstance() when it is called, so it returns
 * the current setting rather than a copy taken earlier.
 */
package com.igaworks.adbrix;

/**
 * Static view of the settings held by the Adbrix singleton, for the SDK parts that hold no
 * reference to it.
 */
public final class AdbrixProperties {
    /**
     * Private, so the class only offers its static getters.
     */
    private AdbrixProperties() {
    }

    public static String getApplicationKey() {
        return Adbrix.getInstance().getAppKey();
    }

    public static String getSecretKey() {
        return Adbrix.getInstance().getSecretKey();
    }

    public static AdbrixDeferredDeepLinkListener getDeferredDeepLinkListener() {
        return Adbrix.getInstance().getDeepLinkListener();
    }

    public static boolean isCollectGoogleAdvertisingId() {
        return Adbrix.getInstance().getCollectGoogleAdvertisingId();
    }

    public static boolean isDeferredDeepLinkLaunchBlocked() {
        return Adbrix.getInstance().isDeferredDeepLinkLaunchBlocked();
    }
}
