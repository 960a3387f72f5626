/*
 * Reads connectivity and telephony details from Android system services: the current transport as
 * a small int code, whether the device has the telephony feature, and the network operator name.
 * Each method takes a Context, queries the service on every call and holds no state.
 */
package com.igaworks.adbrix.internal.util;

import static com.igaworks.adbrix.internal.util.StringUtils.isEmpty;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.igaworks.adbrix.Adbrix;

public abstract class NetworkUtils {

    // Returns 1 for Wi-Fi, 2 for cellular, 3 when disconnected.
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) return 3;

        // From API 23 the active network's capabilities decide, and Wi-Fi is checked first, so a
        // network that reports both transports counts as Wi-Fi. Other transports, such as
        // Ethernet, fall through to 3.
        if (Build.VERSION.SDK_INT >= 23) {
            final Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                if (networkCapabilities != null) {
                    if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                        return 1;
                    } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                        return 2;
                    }
                }
            }
        } else {
            // Below API 23 the per-type lookup is used, and mobile is checked before Wi-Fi. A
            // network that is still connecting already counts as available.
            try {
                NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                if ((mobileNetwork != null) && (mobileNetwork.getState() == NetworkInfo.State.CONNECTED || mobileNetwork.getState() == NetworkInfo.State.CONNECTING)) {
                    return 2;
                } else if ((wifiNetwork != null) && (wifiNetwork.getState() == NetworkInfo.State.CONNECTED || wifiNetwork.getState() == NetworkInfo.State.CONNECTING)) {
                    return 1;
                }

            } catch (Exception e) {
                // Any failure is logged and treated as disconnected.
                Adbrix.getInstance().getLogger().w("NetworkUtils", e, true);
            }
        }

        return 3;
    }

    public static boolean lacksTelephony(Context context) {
        // True when the package manager does not report FEATURE_TELEPHONY.
        return !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);
    }


    public static String getOperatorName(Context context) {
        try {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A missing service throws inside the try and is logged. Both that case and an empty
            // operator name return null.
            String carrierName = telephonyManager.getNetworkOperatorName();

            if (!isEmpty(carrierName)) return carrierName;
        } catch (Exception e) {
            Adbrix.getInstance().getLogger().e("NetworkUtils", e, true);
        }
        return null;
    }
}
