/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.gms.appsearch;

public final class zzas {}
