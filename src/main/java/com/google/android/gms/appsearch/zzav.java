package com.google.android.gms.appsearch;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * A builder for {@link zzaw}.
 */
public final class zzav {
    private final String zza;
    private final SchemaVisibilityConfig.Builder zzc;

    private boolean zzb;
    private List zzd;
    private boolean zze;



    /**
     * Creates a builder for the given database name.
     */
    public zzav (String databaseName) {
        this.zzd = new ArrayList<>();
        this.zza = Objects.requireNonNull(databaseName);
        this.zzc = new SchemaVisibilityConfig.Builder();
    }

    /**
     * Copies the {@link List} used to collect visibility configs if it's shared with a built {@link zzaw}
     */
    private void zzg() {
        // After a build the list is shared with the built object, so the first later change copies
        // it, leaving earlier results unchanged.
        if (zze) {
            // The copy keeps the entries added so far.
            zzd = new ArrayList<>(zzd);
            zze = false;
        }
    }

    /**
     * Adds a {@link SchemaVisibilityConfig} instance to the {@link zzaw} being built.
     *
     * @param visibilityConfig a {@link SchemaVisibilityConfig} instance
     * @return this builder.
     */
    public zzav zza(
            SchemaVisibilityConfig visibilityConfig) {
        Objects.requireNonNull(visibilityConfig);
        // Copy before adding so a built zzaw never sees this addition.
        zzg();
        zzd.add(visibilityConfig);
        return this;
    }

    /**
     * Adds an allowed package to the schema visibility config being built.
     *
     * @param packageIdentifier uniquely identifies the package.
     * @return this builder.
     */
    public zzav zzb(PackageIdentifier packageIdentifier) {
        // The copy is made even though only the config builder changes, which also clears the
        // shared flag.
        zzg();
        this.zzc.addAllowedPackage(packageIdentifier);
        return this;
    }

    /**
     * Adds a set of required permissions to the schema visibility config being built.
     *
     * @param requiredPermissions the set of required permissions.
     * @return this builder.
     */
    public zzav zzc(
            Set requiredPermissions) {
        zzg();
        this.zzc.addRequiredPermissions(requiredPermissions);
        return this;
    }

    /**
     * Sets whether the schema type is publicly visible. The default is false.
     *
     * @param publiclyVisible the boolean to set or clear publicly visible.
     * @return this builder.
     */
    public zzav zzd(boolean publiclyVisible) {
        zzg();
        this.zzb = publiclyVisible;
        return this;
    }

    /**
     * Sets the target package of a publicly visible schema type.
     *
     * @param packageIdentifier the target package identifier.
     * @return this builder.
     */
    public zzav zze(
            PackageIdentifier packageIdentifier) {
        zzg();
        this.zzc.setPubliclyVisibleTargetPackage(packageIdentifier);
        return this;
    }

    /**
     * Builds a new {@link zzaw}.
     */
    public zzaw zzf() {
        // Marks the list as shared; the next mutation copies it instead of altering the returned
        // object.
        zze = true;
        return new zzaw(
                this.zza, this.zzb, this.zzc.build(), this.zzd);
    }
}
