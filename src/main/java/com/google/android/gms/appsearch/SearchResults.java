/*
 * Pages through the results of one query against a remote search service, then releases the
 * service-side cursor when closed. The first getNextPage call sends the query itself, as a request
 * scoped to one database when databaseName is set or as a global request when it is null. Later
 * calls send only the stored cursorId to continue from where the last page ended. cursorId is
 * written through setCursorId, and each page call builds a fresh callback that is handed this
 * instance and the task's completion source. After close, getNextPage fails its state check.
 */
package com.google.android.gms.appsearch;

import android.os.Process;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.appsearch.zzab;
import com.google.android.gms.internal.appsearch.zzah;
import com.google.android.gms.internal.appsearch.zzam;
import com.google.android.gms.internal.appsearch.zzba;
import com.google.android.gms.internal.appsearch.zzg;
import com.google.android.gms.internal.appsearch.zzv;
import com.google.android.gms.tasks.Task;

import java.io.Closeable;
import java.util.List;
import java.util.Objects;

/**
 * A class for fetching search results of a query.
 */
public class SearchResults implements Closeable {
    private final GoogleApi apiClient;
    private final zzg session;
    private final String databaseName;
    private final String queryText;
    private final UserHandle userHandle;
    private final SearchSpec searchSpec;
    /**
     * Holds the value last given to setCursorId, and is 0 until then, so closing before any page
     * has come back sends cursor 0.
     */
    private long cursorId;
    /**
     * Read and cleared inside the remote-call lambda when that call runs, not when getNextPage is
     * entered.
     */
    private boolean firstPage = true;
    /**
     * Set by close, and checked there and in getNextPage.
     */
    private boolean closed = false;

    /**
     * @param apiClient    the GoogleApi to which we send the search request
     * @param session      the caller information sent with each request
     * @param databaseName the database to search, or null to search globally
     * @param queryText    the query text
     * @param searchSpec   the specification for this query
     * @param userHandle   the user handle sent when the results are closed
     */
    SearchResults(
            GoogleApi apiClient,
            zzg session,
            String databaseName,
            String queryText,
            SearchSpec searchSpec,
            UserHandle userHandle,
            boolean unused) {
        this.apiClient = Objects.requireNonNull(apiClient);
        this.session = Objects.requireNonNull(session);
        // Not null-checked, because null selects the global query path and is also passed as-is in
        // continuation requests.
        this.databaseName = databaseName;
        this.queryText = Objects.requireNonNull(queryText);
        this.searchSpec = Objects.requireNonNull(searchSpec);
        this.userHandle = Objects.requireNonNull(userHandle);
    }

    @Override
    public void close() {
        // Only the first close sends a release request, so later calls do nothing.
        if (!closed) {
            // The release request carries the user handle given to the constructor, the current
            // cursorId and an elapsed-realtime timestamp, and it uses method key 30112.
            apiClient.doWrite(TaskApiCall.<zzbi, Void>builder()
                    .setFeatures(zzan.zza)
                    .run(((client, taskCompletionSource) ->
                            ((zzah) client.getService()).zzj(new zzam(
                                    session,
                                    cursorId,
                                    userHandle,
                                    SystemClock.elapsedRealtime(),
                                    false))))
                    .setMethodKey(30112)
                    .build());
            // Set once the write call has been handed to doWrite, without waiting for its task to
            // finish.
            closed = true;
        }
    }

    /**
     * Returns a List of {@link SearchResult} objects for the next page of this query.
     */
    public Task<List<SearchResult>> getNextPage() {
        // Checked before any call is built, so paging after close throws IllegalStateException
        // instead of sending a request.
        Preconditions.checkState(!closed, "SearchResults has already been closed");

        TaskApiCall<zzbi, List<SearchResult>> call = TaskApiCall.<zzbi, List<SearchResult>>builder()
                .setFeatures(zzan.zza)
                .run(((client, taskCompletionSource) -> {
                    zzbq callback = new zzbq(this, taskCompletionSource);
                    try {
                        zzah appSearchManagerService = client.getService();
                        final long callingIdentity = SystemClock.elapsedRealtime();
                        // Page requests use the calling process's user handle, not the handle
                        // stored for close.
                        UserHandle userHandle = Process.myUserHandle();
                        if (firstPage) {
                            // Cleared before the request is sent, so the next getNextPage takes
                            // the cursor path.
                            firstPage = false;
                            if (databaseName != null) {
                                appSearchManagerService.zzq(new zzba(
                                        session,
                                        databaseName,
                                        queryText,
                                        searchSpec,
                                        userHandle,
                                        callingIdentity), callback);
                            } else {
                                appSearchManagerService.zzh(new zzab(
                                        session,
                                        queryText,
                                        searchSpec,
                                        userHandle,
                                        callingIdentity,
                                        false), callback);
                            }
                            // Returning here stops the first call from also sending a continuation
                            // request.
                            return;
                        }
                        // 1 when the spec joins child documents, 0 otherwise
                        int scopedRequestType = 0;
                        // A null join spec, or one whose child property expression is null or
                        // empty, leaves the type at 0.
                        JoinSpec js = searchSpec.getJoinSpec();
                        if (js != null) {
                            String childPropertyExpression = js.getChildPropertyExpression();
                            if (childPropertyExpression != null && !childPropertyExpression.isEmpty()) {
                                scopedRequestType = 1;
                            }
                        }
                        // Continues from the stored cursorId, and databaseName may be null here
                        // when the query was global.
                        appSearchManagerService.zze(
                                new zzv(
                                        session,
                                        databaseName,
                                        cursorId,
                                        scopedRequestType,
                                        userHandle,
                                        callingIdentity,
                                        false), callback);
                    } catch (RemoteException e) {
                        // A binder failure ends the returned task with that exception instead of
                        // throwing to the caller.
                        taskCompletionSource.setException(e);
                    }
                }))
                .setMethodKey(30111)
                .build();
        // Sent as a read with method key 30111, and the lambda above runs only when the call is
        // executed.
        return apiClient.doRead(call);
    }

    /** Stores the cursor returned with a page so the following page continues from it. */
    static void setCursorId(SearchResults searchResults, long cursorId) {
        // Does not check closed, so a page that completes late still updates the cursor that close
        // would send.
        searchResults.cursorId = cursorId;
    }
}
