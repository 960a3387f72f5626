/*
 * Parses a deferred deep link reply into a result code and a deep link string. Success depends
 * only on receiving a non-empty deep link and ignores the HTTP status.
 */
package com.igaworks.adbrix.internal.response;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.util.StringUtils;

public final class GetDeferredDeepLinkResponse extends BaseResponse2 {
    public int deferredResult;
    public String deepLink;

    public GetDeferredDeepLinkResponse(int statusCode, String url, String body, String requestTag) {
        super(statusCode, url, body, requestTag);

        BaseJSONObject root = parseBody();
        if (StringUtils.isEmpty(root)) {
            Adbrix.getInstance().getLogger().d("GetDeferredDeepLinkResponse", "root is null or empty", false);
            // Returning early leaves deferredResult at 0 and deepLink null.
            return;
        }
        // A missing "result" key gives -1, which the handler logs as no conversion.
        deferredResult = root.optInt("result", -1);
        deepLink = root.optString("deeplink", null);
    }

    @Override
    public final boolean isSuccess() {
        return !StringUtils.isEmpty(deepLink);
    }
}
