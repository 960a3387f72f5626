/*
 * Orders PropertyConfig objects by name using String.compareTo, which is case-sensitive; an
 * argument of any other type causes a ClassCastException.
 */
package com.google.android.gms.appsearch;

import android.os.Parcelable;

import java.util.Comparator;

public final class zzak implements Comparator {
    public final int compare(Object a, Object b) {
        AppSearchSchema.PropertyConfig c =
                (AppSearchSchema.PropertyConfig) a;
        AppSearchSchema.PropertyConfig d =
                (AppSearchSchema.PropertyConfig) b;
        Parcelable.Creator<AppSearchSchema> creator = AppSearchSchema.CREATOR;
        return c.getName().compareTo(d.getName());
    }
}
