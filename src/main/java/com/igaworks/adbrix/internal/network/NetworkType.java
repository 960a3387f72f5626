/*
 * Maps the int code to a name: 1 gives "wifi", 2 gives "mobile", and every other value gives
 * "disconnected".
 */
package com.igaworks.adbrix.internal.network;

/**
 * Names of the network types NetworkUtils.getNetworkType returns.
 */
public abstract class NetworkType {
    public static String toString(int type) {
        switch (type) {
            case 1:
                return "wifi";
            case 2:
                return "mobile";
            default:
                return "disconnected";
        }
    }
}
