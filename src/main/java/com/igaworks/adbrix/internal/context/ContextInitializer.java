/*
 * The first constructor call stores the application context; later calls change nothing.
 */
package com.igaworks.adbrix.internal.context;

import android.content.Context;

/**
 * Keeps the application context of the first preference store, for SDK parts built without one.
 */
public final class ContextInitializer {
    public static Context applicationContext;

    public ContextInitializer(Context context) {
        // Once a context is stored, the argument is never read, so even a null one is accepted.
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext();
        }
    }
}
