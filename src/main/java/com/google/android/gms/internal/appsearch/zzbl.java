/*
 * Holds an immutable document as a parcelable: namespace, id, schema type, creation time,
 * time-to-live, score, a property list and an optional parent-type list. The constructor also
 * indexes the properties by each one's zzb() name. equals, the cached hashCode and writeToParcel
 * all use these fields, and zzbm rebuilds the object from the same field ids 1 to 8. The static
 * accessors let zzbk copy a document's state into a new builder.
 */
package com.google.android.gms.internal.appsearch;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.ArrayMap;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class zzbl extends AbstractSafeParcelable implements Parcelable {
    public static final Parcelable.Creator<zzbl> CREATOR = new zzbm();

    /**
     * Returns the internal name-to-property map itself, not a copy.
     */
    public final Map zzp() {
        return this.zzi;
    }

    zzbl(String namespace, String id, String schemaType, long creationTimestampMillis, long ttlMillis, int score, List properties, List parentTypes) {
        Objects.requireNonNull(properties);
        // When two properties share a name, the later one replaces the earlier in this map, while
        // the list keeps both. For example, with [a, a2, b] where a and a2 are both named x, the
        // map has two entries and the list has three.
        Map propertyMap = new ArrayMap(properties.size());
        for (int index = 0; index < properties.size(); index++) {
            zzby property = (zzby) properties.get(index);
            propertyMap.put(property.zzb(), property);
        }
        this.zza = Objects.requireNonNull(namespace);
        this.zzb = Objects.requireNonNull(id);
        this.zzc = Objects.requireNonNull(schemaType);
        this.zzd = creationTimestampMillis;
        this.zze = ttlMillis;
        this.zzf = score;
        this.zzg = Objects.requireNonNull(properties);
        this.zzi = (Map) propertyMap;
        // parentTypes is not null-checked, so it may be null, as it is for documents that zzbk
        // builds from just the three strings.
        this.zzh = parentTypes;
    }

    private final List zzg;
    private final long zzd;
    private final long zze;
    private final List zzh;
    private final int zzf;
    private final String zzb;
    private final String zza;
    /**
     * Holds the hash, computed on the first hashCode() call and reused afterwards.
     */
    private Integer zzj;
    private final String zzc;

    private final Map zzi;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof zzbl)) {
            return false;
        }
        zzbl other = (zzbl) obj;
        // Properties are compared both as the ordered list and as the name map, so two documents
        // holding the same properties in a different order are not equal.
        return this.zza.equals(other.zza) && this.zzb.equals(other.zzb) && this.zzc.equals(other.zzc) && this.zze == other.zze && this.zzd == other.zzd && this.zzf == other.zzf && Objects.equals(this.zzg, other.zzg) && Objects.equals(this.zzi, other.zzi) && Objects.equals(this.zzh, other.zzh);
    }

    @Override
    public final int hashCode() {
        if (this.zzj == null) {
            this.zzj = Objects.hash(new Object[]{this.zza, this.zzb, this.zzc, Long.valueOf(this.zze), Integer.valueOf(this.zzf), Long.valueOf(this.zzd), Objects.hashCode(this.zzg), Objects.hashCode(this.zzi), Objects.hashCode(this.zzh)});
        }
        return this.zzj.intValue();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        String namespace = this.zza;
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, namespace, false);
        SafeParcelWriter.writeString(dest, 2, this.zzb, false);
        SafeParcelWriter.writeString(dest, 3, this.zzc, false);
        SafeParcelWriter.writeLong(dest, 4, this.zzd);
        SafeParcelWriter.writeLong(dest, 5, this.zze);
        SafeParcelWriter.writeInt(dest, 6, this.zzf);
        SafeParcelWriter.writeTypedList(dest, 7, this.zzg, false);
        // With writeNull set to false, a null parent-type list is left out of the parcel. zzbm
        // then passes null back, so a null list stays null after the round trip.
        SafeParcelWriter.writeStringList(dest, 8, this.zzh, false);
        SafeParcelWriter.finishObjectHeader(dest, beginObjectHeader);
    }

    public final Set zzq() {
        return this.zzi.keySet();
    }

    static int zza(zzbl document) {
        return document.zzf;
    }

    static long zzc(zzbl document) {
        return document.zzd;
    }

    static long zzd(zzbl document) {
        return document.zze;
    }

    static String zzg(zzbl document) {
        return document.zzb;
    }

    static String zzh(zzbl document) {
        return document.zza;
    }

    static String zzi(zzbl document) {
        return document.zzc;
    }

    static List zzm(zzbl document) {
        return document.zzh;
    }

    static Map zzo(zzbl document) {
        return document.zzi;
    }

    /**
     * returns the score of the document.
     */
    public final int zzb() {
        return this.zzf;
    }

    /**
     * returns the creation timestamp in milliseconds since Unix Epoch, associated with the document.
     */
    public final long zze() {
        return this.zzd;
    }

    /**
     * returns the Time-To-Live in milliseconds associated with the document.
     */
    public final long zzf() {
        return this.zze;
    }

    /**
     * returns the ID associated with the document.
     */
    public final String zzj() {
        return this.zzb;
    }

    /**
     * returns the namespace of the document.
     */
    public final String zzk() {
        return this.zza;
    }

    /**
     * returns the schema type associated with the document.
     */
    public final String zzl() {
        return this.zzc;
    }

    /**
     * returns the parent types associated with the document.
     */
    public final List zzn() {
        return this.zzh;
    }
}
