/*
 * A callback contract with a single method, which receives a context and the link together with
 * its result kind.
 */
package com.igaworks.adbrix;

import android.content.Context;

/**
 * Receives the deferred deep link instead of the SDK launching it, once
 * Adbrix.blockDeferredDeepLinkLaunch has been called with this listener.
 */
public interface AdbrixDeferredDeepLinkListener {
    void onDeferredDeepLinkReceived(Context context, AdbrixDeepLink deepLink);
}
