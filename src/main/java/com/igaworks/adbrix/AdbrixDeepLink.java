/*
 * An immutable pair of a lookup result and a deep link string, both public final and set once.
 */
package com.igaworks.adbrix;

import com.igaworks.adbrix.constants.ABDeepLinkResult;

/**
 * A deferred deep link handed to AdbrixDeferredDeepLinkListener, with the server's result kind.
 */
public final class AdbrixDeepLink {
    public final ABDeepLinkResult result;
    public final String deepLink;

    public AdbrixDeepLink(ABDeepLinkResult result, String deepLink) {
        this.result = result;
        // Neither argument is checked, so either may be null.
        this.deepLink = deepLink;
    }
}
