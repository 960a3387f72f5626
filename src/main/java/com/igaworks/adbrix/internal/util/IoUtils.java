/*
 * Closes a Closeable while skipping null and swallowing IOException, so it can sit in a finally
 * block without throwing; unchecked exceptions from close still propagate.
 */
package com.igaworks.adbrix.internal.util;

import java.io.Closeable;
import java.io.IOException;

public abstract class IoUtils {
    /**
     * Closes the stream if there is one; a failure to close is ignored.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignore) {
        }
    }
}
