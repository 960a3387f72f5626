/*
 * Reads the data URI of an Intent as its deep link, tolerating a null intent, and decides which
 * deep links to skip.
 */
package com.igaworks.adbrix.internal.util;

import android.content.Intent;
import android.net.Uri;

public abstract class DeeplinkUtils {
    /**
     * An intent carries a deep link when it has a data URI.
     */
    public static boolean hasDeeplink(Intent intent) {
        return intent != null && intent.getData() != null;
    }

    public static Uri getDeeplinkUri(Intent intent) {
        return intent == null ? null : intent.getData();
    }

    /**
     * A deep link is not reported when it is empty, when an abx app link already handled it, or
     * when it carries the same adkey (abx_tid) as the last reported one.
     */
    public static boolean shouldIgnore(String deeplink, String adkey, boolean usedAbxApplink, String lastAdkey) {
        if (StringUtils.isEmpty(deeplink) || usedAbxApplink) {
            return true;
        }
        // This line is reached only with a non-empty link that no app link took. The link is
        // skipped only when adkey is non-empty and equals lastAdkey, for example "a1" after "a1";
        // an empty adkey is always reported.
        return !StringUtils.isEmpty(adkey) && adkey.equals(lastAdkey);
    }
}
