/*
 * Declares the appsearch feature at version 1, alone and as a one-element array, for API calls to
 * require.
 */
package com.google.android.gms.appsearch;

import com.google.android.gms.common.Feature;

public final class zzan {
    public static final Feature zza;
    public static final Feature[] zzb;

    static {
        Feature feature = new Feature("appsearch", 1L);
        zza = feature;
        zzb = new Feature[]{feature};
    }
}
