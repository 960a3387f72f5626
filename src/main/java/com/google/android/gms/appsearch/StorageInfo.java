/*
 * Holds a storage size in bytes and counts of alive documents and alive namespaces as an immutable
 * value, assembled through the nested Builder and written to a Parcel as a safe-parcel object,
 * with CREATOR supplying the reading side.
 */
package com.google.android.gms.appsearch;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StorageInfo extends AbstractSafeParcelable {

    private final int aliveNamespacesCount;

    private final long sizeBytes;
    private final int aliveDocumentsCount;

    public static final Parcelable.Creator<StorageInfo> CREATOR = new zzbv();


    /**
     * Builder fields default to zero, so any value whose setter is never called is 0 in the built
     * object; setters return this for chaining, and each build call copies the current values into
     * a new StorageInfo.
     */
    public static final class Builder {

        private long sizeBytes;
        private int aliveDocumentsCount;
        private int aliveNamespacesCount;



        public StorageInfo build() {
            return new StorageInfo(sizeBytes, aliveDocumentsCount,
                    aliveNamespacesCount);
        }

        public Builder setAliveDocumentsCount(
                int aliveDocumentsCount) {
            this.aliveDocumentsCount = aliveDocumentsCount;
            return this;
        }

        public
        Builder setAliveNamespacesCount(
                int aliveNamespacesCount) {
            this.aliveNamespacesCount = aliveNamespacesCount;
            return this;
        }

        public Builder setSizeBytes(long sizeBytes) {
            this.sizeBytes = sizeBytes;
            return this;
        }
    }

    StorageInfo(
            long sizeBytes,
            int aliveDocumentsCount,
            int aliveNamespacesCount) {
        this.sizeBytes = sizeBytes;
        this.aliveDocumentsCount = aliveDocumentsCount;
        this.aliveNamespacesCount = aliveNamespacesCount;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each value is tagged with field id 1, 2 or 3, and the position returned by
        // beginObjectHeader must be handed to finishObjectHeader so the header's size can be
        // filled in after the last field.
        int restoreStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, getSizeBytes());
        SafeParcelWriter.writeInt(dest, 2, getAliveDocumentsCount());
        SafeParcelWriter.writeInt(dest, 3, getAliveNamespacesCount());
        SafeParcelWriter.finishObjectHeader(dest, restoreStart);
    }


    public int getAliveDocumentsCount() {
        return aliveDocumentsCount;
    }


    public int getAliveNamespacesCount() {
        return aliveNamespacesCount;
    }


    public long getSizeBytes() {
        return sizeBytes;
    }


}
