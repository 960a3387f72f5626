/*
 * Builds the connected client for the AppSearch Api. The options object handed in by the API
 * framework is cast to AppSearchOptions and passed, with the context, looper, settings and
 * callbacks, to the internal zzbi client.
 */
package com.google.android.gms.appsearch;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;

final class zzaq extends Api.AbstractClientBuilder {
    zzaq() {
    }

    @Override // com.google.android.gms.common.api.Api.AbstractClientBuilder
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // An options value of any other type makes this cast throw ClassCastException.
        AppSearchOptions appSearchOptions = (AppSearchOptions) obj;
        return new com.google.android.gms.internal.appsearch.zzbi(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener, appSearchOptions);
    }
}
