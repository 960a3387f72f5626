package com.google.android.gms.appsearch;

import android.os.RemoteException;
import android.util.Log;

public final class zzam {
    /**
     * Logs a failed call to the AppSearch service.
     */
    public static void zza(RemoteException remoteException) {
        // Only logs; the exception is not rethrown, so callers continue after the failure.
        Log.w("AppSearchExceptionUtil", "Unable to make a call to AppSearchManagerService!", remoteException);
    }
}
