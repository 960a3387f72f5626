/*
 * Base for the AppSearch global search client, built on GoogleApi with default settings.
 * getByDocumentId and getSchema each send one read call that requires the appsearch feature. Each
 * call passes the service a request parcel carrying the internal client, the caller's user handle
 * and the current elapsed-realtime clock, plus a callback that completes the task. search returns
 * a SearchResults object instead of starting a task. zzc is the write call made when a client is
 * created, and it finishes with the client itself.
 */
package com.google.android.gms.appsearch;

import android.content.Context;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.internal.appsearch.zzg;
import com.google.android.gms.tasks.Task;

abstract class zzbi extends GoogleApi implements GlobalSearchClient {
    /**
     * Internal client passed into every request and into SearchResults.
     */
    private final zzg zza;

    zzbi(Context context, Api api, AppSearchOptions options, zzg internalClient, boolean test) {
        super(context, api, options, Settings.DEFAULT_SETTINGS);
        this.zza = internalClient;
    }

    @Override // com.google.android.gms.appsearch.GlobalSearchClient
    public final Task<AppSearchBatchResult<String, GenericDocument>> getByDocumentId(final String schemaType, final String namespace, final GetByDocumentIdRequest request) {
        // setFeatures makes the call require the appsearch feature. The lambda receives the
        // connected client and the task source to complete.
        return doRead(TaskApiCall.builder().setFeatures(zzan.zza).run(
                (client, task) -> {
                    zzbg batchCallback = new zzbg(this, task);
                    try {
                        ((com.google.android.gms.internal.appsearch.zzah) client.getService()).zzc(new com.google.android.gms.internal.appsearch.zzr(this.zza, schemaType, namespace, request, android.os.Process.myUserHandle(), SystemClock.elapsedRealtime(), false), batchCallback);
                    } catch (RemoteException exception) {
                        // A binder failure fails the task with the RemoteException itself rather
                        // than with an AppSearchException.
                        task.setException(exception);
                    }
                })
                .setMethodKey(30114)
                .build());
    }

    @Override // com.google.android.gms.appsearch.GlobalSearchClient
    public final Task<GetSchemaResponse> getSchema(final String schemaType, final String namespace) {
        return doRead(TaskApiCall.builder().setFeatures(zzan.zza).run(
                (client, task) -> {
                    zzbh batchCallback = new zzbh(this, task);
                    try {
                        ((com.google.android.gms.internal.appsearch.zzah) client.getService()).zzf(new com.google.android.gms.internal.appsearch.zzx(this.zza, schemaType, namespace, android.os.Process.myUserHandle(), SystemClock.elapsedRealtime(), false), batchCallback);
                    } catch (RemoteException exception) {
                        task.setException(exception);
                    }
                })
                .setMethodKey(30115)
                .build());
    }

    @Override // com.google.android.gms.appsearch.GlobalSearchClient
    public final SearchResults search(String str, SearchSpec searchSpec) {
        // Builds the SearchResults directly instead of going through a TaskApiCall, so no task is
        // returned.
        return new SearchResults(this, this.zza, null, str, searchSpec, android.os.Process.myUserHandle(), false);
    }

    final Task zzc() {
        // Uses doWrite, unlike the read calls above, and zzbf completes the task with this client
        // on success.
        return doWrite(
                TaskApiCall.builder().setFeatures(zzan.zza).run(
                        (client, task) -> {
                            zzbf voidCallback = new zzbf(this, task);
                            try {
                                client.zzp(zza, voidCallback);
                            } catch (RemoteException exception) {
                                task.setException(exception);
                            }
                        })
                        .setMethodKey(30113)
                        .build());
    }
}
