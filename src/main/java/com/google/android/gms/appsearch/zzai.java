/*
 * Migrates stored documents between schema versions and sends them back to the service. zzb asks
 * the service to write every document of one schema type into a fresh blob file, waits on a latch,
 * then reads each length-prefixed parcel, runs the migrator's onUpgrade or onDowngrade, checks the
 * new type against the requested schema set and appends the result to tempFile. zza then passes
 * tempFile to the service, waits again and merges the returned migration failures into the
 * SetSchemaResponse. tempFile and migratedDocumentCount accumulate across zzb calls, so every zzb
 * call must come before zza; zza or close deletes tempFile.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.os.SystemClock;
import android.os.UserHandle;
import android.util.Log;

import androidx.collection.ArraySet;

import com.google.android.gms.appsearch.exceptions.AppSearchException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.appsearch.zzcb;
import com.google.android.gms.internal.appsearch.zzg;

import java.io.Closeable;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class zzai implements Closeable {
    private final com.google.android.gms.internal.appsearch.zzah appSearchService;

    private final UserHandle userHandle;

    private final zzg searchEngine;

    private final String databaseName;

    /**
     * Names of the schema types in the requested set, used to reject any migrated document whose
     * type is not among them.
     */
    private final Set schemaTypes;

    /**
     * Appended to by every zzb call, so it collects migrated documents across all schema types
     * until zza sends it.
     */
    private final File tempFile;

    private final File tempDir;

    /**
     * Running total across all zzb calls; zza skips the service call when it is still zero.
     */
    private int migratedDocumentCount = 0;

    zzai(com.google.android.gms.internal.appsearch.zzah
            appSearchService, UserHandle userHandle,
                          zzg searchEngine,
                          String databaseName,
                          Set<AppSearchSchema> set,
            File tempDir) throws IOException {
        this.appSearchService = Objects.requireNonNull(
                appSearchService);
        this.userHandle = Objects.requireNonNull(userHandle);
        this.searchEngine = Objects.requireNonNull(searchEngine);
        this.databaseName = Objects.requireNonNull(databaseName);
        this.tempDir = tempDir;
        // Creating the file here is why the constructor can throw IOException; a null tempDir
        // makes File.createTempFile use the default temporary directory.
        tempFile = File.createTempFile("appsearch", null, tempDir);
        schemaTypes = new ArraySet<>(set.size());
        for (AppSearchSchema appSearchSchema : set) {
            schemaTypes.add(appSearchSchema.getSchemaType());
        }
    }

    /**
     * Reads records of a 4-byte big-endian length followed by that many bytes of a marshalled
     * parcel, and writes each migrated document back in the same layout.
     */
    private void migrateDocuments(File tempBlobFile, Migrator migrator,
                                  int currentSchemaVersion, int finalVersion, zzcb builder)
            throws IOException, AppSearchException {
        try (DataInputStream inputStream = new DataInputStream(
                new FileInputStream(tempBlobFile))) {
            try (DataOutputStream outputStream = new DataOutputStream(
                    new FileOutputStream(tempFile, /*append=*/true))) {
                while (true) {
                    GenericDocument document;
                    try {
                        int documentSize = inputStream.readInt();
                        // A zero length ends reading just as running out of data does: readInt
                        // throws EOFException when fewer than four bytes remain, and both cases
                        // leave the loop through the catch below.
                        if (documentSize == 0) {
                            throw new EOFException();
                        }
                        byte[] documentBytes = new byte[documentSize];
                        inputStream.read(documentBytes);
                        Parcel parcel = Parcel.obtain();
                        try {
                            parcel.unmarshall(documentBytes, 0, documentSize);
                            // unmarshall leaves the position at the end of the data, so it is
                            // rewound before createFromParcel reads the document from the start.
                            parcel.setDataPosition(0);
                            com.google.android.gms.internal.appsearch.zzbl internalDocument =
                                    com.google.android.gms.internal.appsearch.zzbl.CREATOR
                                            .createFromParcel(parcel);
                            document = new GenericDocument(internalDocument);
                        } finally {
                            // Recycled in finally so the parcel goes back to the pool even when
                            // createFromParcel throws.
                            parcel.recycle();
                        }
                    } catch (EOFException e) {
                        break;
                    }

                    // For example current 1 and final 3 calls onUpgrade(1, 3, doc), current 3 and
                    // final 1 calls onDowngrade(3, 1, doc); equal versions also take the
                    // onDowngrade branch.
                    if (currentSchemaVersion < finalVersion) {
                        document = migrator.onUpgrade(currentSchemaVersion,
                                finalVersion,
                                document);
                    } else {
                        document = migrator.onDowngrade(currentSchemaVersion,
                                finalVersion,
                                document);
                    }
                    // Counted before the type check below, so a document rejected there is still
                    // included in the total.
                    ++migratedDocumentCount;
                    // The check uses the migrated document's type, so a migrator may change a type
                    // only to one in the requested set; otherwise the exception with code 7 stops
                    // the loop, leaving earlier documents already appended to tempFile.
                    if (!schemaTypes.contains(document.getSchemaType())) {
                        throw new AppSearchException(
                                7,
                                "Receive a migrated document with schema type: "
                                        + document.getSchemaType()
                                        + ". But the schema types doesn't exist in the request");
                    }

                    com.google.android.gms.internal.appsearch.zzbl internalDocument =
                            document.zzb();
                    Parcel parcel = Parcel.obtain();
                    try {
                        internalDocument.writeToParcel(parcel, 0);
                        byte[] documentBytes = parcel.marshall();
                        outputStream.writeInt(documentBytes.length);
                        outputStream.write(documentBytes);
                    } finally {
                        parcel.recycle();
                    }
                }
            }
        }
        // Reports the cumulative total, not just this call's documents: 5 documents of a first
        // type and 3 of a second report 5, then 8.
        builder.zzg(migratedDocumentCount);
    }

    @Override
    public void close() throws IOException {
        // Only tempFile is removed here; each blob file is deleted by the zzb call that created
        // it.
        tempFile.delete();
    }

    /**
     * With no migrated documents it returns success with the builder as is and never contacts the
     * service; that early return leaves tempFile for close to delete.
     */
    AppSearchResult<SetSchemaResponse> zza(SetSchemaResponse.Builder builder,
            zzcb builder2, long requestStartTimeElapsed) {
        if (migratedDocumentCount == 0) {
            return AppSearchResult.newSuccessfulResult(builder.build());
        }

        try {
            try (ParcelFileDescriptor fileDescriptor = ParcelFileDescriptor.open(
                    tempFile, ParcelFileDescriptor.MODE_READ_ONLY)) {
                CountDownLatch setSchemaLatch = new CountDownLatch(1);
                AtomicReference<AppSearchResult<List<SetSchemaResponse.MigrationFailure>>> result =
                        new AtomicReference<>();
                // The service gets a read-only descriptor on tempFile, the request start time and
                // the current elapsed time; zzah stores its reply and releases setSchemaLatch.
                appSearchService.zzm(
                        new com.google.android.gms.internal.appsearch.zzas(searchEngine, databaseName,
                                fileDescriptor, userHandle, builder2.zzh(), requestStartTimeElapsed,
                                SystemClock.elapsedRealtime()),
                        new zzah(this, result, setSchemaLatch));
                // Waits with no timeout, blocking this thread until the callback counts the latch
                // down.
                setSchemaLatch.await();
                AppSearchResult<List<SetSchemaResponse.MigrationFailure>> appSearchResult =
                        result.get();
                if (!appSearchResult.isSuccess()) {
                    Preconditions.checkState(!appSearchResult.isSuccess(),
                            "Cannot convert a success result to a failed result");
                    return AppSearchResult.newFailedResult(appSearchResult.getResultCode(),
                            appSearchResult.getErrorMessage());
                } else {
                    // The success value is the list of migration failures, appended to the
                    // builder; a null value makes requireNonNull throw a NullPointerException,
                    // which the catch below turns into result code 2.
                    builder.addMigrationFailures(Objects.requireNonNull(
                            appSearchResult.getResultValue()));
                    return AppSearchResult.newSuccessfulResult(builder.build());
                }
            }
        } catch (RemoteException e) {
            // The exception goes to zzam.zza and the method then returns success with the builder
            // unchanged, with no migration failures added.
            zzam.zza(e);
            return AppSearchResult.newSuccessfulResult(builder.build());
        } catch (InterruptedException | IOException | RuntimeException e) {
            // Converts the throwable into a failed result with a matching result code.
            Throwable throwable = e;
            // An AppSearchException whose code is 6 is converted without logging, and any other is
            // logged first; other throwables get a code by type, so a FileNotFoundException from
            // ParcelFileDescriptor.open gives code 4 with the message "FileNotFoundException: "
            // plus its text, and an InterruptedException keeps the default code 1.
            boolean isAppSearchException = throwable instanceof AppSearchException;
            if (!isAppSearchException || ((AppSearchException) throwable).getResultCode() != 6) {
                Log.w("AppSearchResult", "Converting throwable to failed result.", throwable);
                if (!isAppSearchException) {
                    String exceptionClass = throwable.getClass().getSimpleName();
                    int resultCode = 1;
                    if (throwable instanceof IllegalStateException
                            || throwable instanceof NullPointerException) {
                        resultCode = 2;
                    } else if (throwable instanceof IllegalArgumentException) {
                        resultCode = 3;
                    } else if (throwable instanceof IOException) {
                        resultCode = 4;
                    } else if (throwable instanceof SecurityException) {
                        resultCode = 8;
                    }
                    return AppSearchResult.newFailedResult(resultCode,
                            exceptionClass + ": " + throwable.getMessage());
                }
            }
            return ((AppSearchException) throwable).toAppSearchResult();
        } finally {
            // Runs on every path past the early return, so tempFile is gone after zza and a second
            // call cannot resend it.
            tempFile.delete();
        }
    }

    /**
     * Exports the documents of one schema type through the service into a fresh blob file, waits
     * for that export, then migrates them into tempFile.
     */
    void zzb(String schemaType,  Migrator migrator,
            int currentSchemaVersion, int finalVersion, zzcb builder)
            throws IOException, AppSearchException, InterruptedException, ExecutionException {
        File tempBlobFile = File.createTempFile("appsearch", null, tempDir);
        try {
            try (ParcelFileDescriptor snapshotFileDescriptor = ParcelFileDescriptor.open(
                    tempBlobFile, ParcelFileDescriptor.MODE_WRITE_ONLY)) {
                CountDownLatch findSchemaLatch = new CountDownLatch(1);
                AtomicReference<AppSearchResult<?>> result =
                        new AtomicReference<>();
                // The query string is empty and the search spec filters on schemaType alone, so
                // the request names only that type; results are written through the write-only
                // descriptor into tempBlobFile.
                appSearchService.zzt(
                        new com.google.android.gms.internal.appsearch.zzbg(searchEngine, databaseName,
                                snapshotFileDescriptor,
                                "", new SearchSpec.Builder()
                                    .addFilterSchemas(schemaType)
                                    .setTermMatch(1)
                                    .build(),
                                userHandle,
                                SystemClock.elapsedRealtime()),
                        new zzag(this, result, findSchemaLatch));
                findSchemaLatch.await();
                AppSearchResult<?> ret = result.get();
                // A failed export is thrown as an AppSearchException, after the finally below has
                // deleted the blob file.
                if (!ret.isSuccess()) {
                    throw new AppSearchException(ret.getResultCode(), ret.getErrorMessage());
                }

                migrateDocuments(tempBlobFile, migrator, currentSchemaVersion,
                        finalVersion, builder);
            } catch (RemoteException e) {
                // The exception goes to zzam.zza and the method returns normally without migrating
                // this schema type.
                zzam.zza(e);
            }
        } finally {
            // The blob file is deleted on every exit, whether migration succeeded or threw.
            tempBlobFile.delete();
        }
    }
}
