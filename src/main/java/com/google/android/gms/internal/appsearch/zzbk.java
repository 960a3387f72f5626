/*
 * Builds zzbl documents. It keeps a namespace, an id, a schema type, two long values, a score, a
 * map of properties and a parent-type list, and each setter returns this so calls can be chained.
 * A builder starts either from the three required strings or as a copy of an existing zzbl, and
 * zzi() produces the immutable result.
 */
package com.google.android.gms.internal.appsearch;

import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class zzbk {
    private String zza;
    private String zzb;
    private String zzc;
    private long zzd;
    private long zze;
    private int zzf;
    private Map zzg;
    private List zzh;

    public zzbk(String namespace, String id, String schemaType) {
        this.zza = Objects.requireNonNull(namespace);
        this.zzb = Objects.requireNonNull(id);
        this.zzc = Objects.requireNonNull(schemaType);
        // -1 marks the creation time as unset so that zzi() can fill it in. zzh stays null here,
        // and no setter changes it.
        this.zzd = -1L;
        this.zze = 0L;
        this.zzf = 0;
        this.zzg = new ArrayMap();
    }

    public zzbk(zzbl genericDocument) {
        Objects.requireNonNull(genericDocument);
        this.zza = zzbl.zzh(genericDocument);
        this.zzb = zzbl.zzg(genericDocument);
        this.zzc = zzbl.zzi(genericDocument);
        this.zzd = zzbl.zzc(genericDocument);
        this.zze = zzbl.zzd(genericDocument);
        this.zzf = zzbl.zza(genericDocument);
        Map propertyMap = zzbl.zzo(genericDocument);
        // Properties are re-keyed by each property's own zzb() name into a fresh map, so later
        // edits here do not touch the source document's map. The parent-type list, by contrast, is
        // the document's own list object.
        this.zzg = new ArrayMap(propertyMap.size());
        Iterator it = propertyMap.values().iterator();
        while (it.hasNext()) {
            zzby prop = (zzby) it.next();
            this.zzg.put(prop.zzb(), prop);
        }
        this.zzh = zzbl.zzm(genericDocument);
    }

    public final zzbk zza(String name) {
        Objects.requireNonNull(name);
        this.zzg.remove(name);
        return this;
    }

    /**
     * This key only matters inside the builder. zzi() passes the values alone, and the zzbl
     * constructor re-keys each one by property.zzb(), so a differing name given here is lost.
     */
    public final zzbk zzb(String name, zzby property) {
        Objects.requireNonNull(property);
        this.zzg.put(name, property);
        return this;
    }

    public final zzbk zzd(String id) {
        Objects.requireNonNull(id);
        this.zzb = id;
        return this;
    }

    public final zzbk zze(String namespace) {
        Objects.requireNonNull(namespace);
        this.zza = namespace;
        return this;
    }

    public final zzbk zzf(String schemaType) {
        Objects.requireNonNull(schemaType);
        this.zzc = schemaType;
        return this;
    }

    public final zzbl zzi() {
        // -1 means no creation timestamp was set, so stamp it now
        if (this.zzd == -1) {
            this.zzd = System.currentTimeMillis();
        }
        return new zzbl(this.zza, this.zzb, this.zzc, this.zzd, this.zze, this.zzf, new ArrayList(this.zzg.values()), this.zzh);
    }

    public final zzbk zzc(long creationTimestampMillis) {
        this.zzd = creationTimestampMillis;
        return this;
    }

    public final zzbk zzg(int score) {
        this.zzf = score;
        return this;
    }

    public final zzbk zzh(long ttlMillis) {
        this.zze = ttlMillis;
        return this;
    }
}
