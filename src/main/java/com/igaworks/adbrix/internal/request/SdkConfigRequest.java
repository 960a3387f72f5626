/*
 * GET request for the app's JSON configuration file, whose URL embeds the application key; it adds
 * no body content or headers of its own.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.preference.PrefsStore;

import java.util.Map;

public final class SdkConfigRequest extends BaseRequest {

    public SdkConfigRequest(PrefsStore session) {
        super(session);
    }

    @Override
    public final HttpMethod2 getMethod() {
        return HttpMethod2.GET;
    }

    @Override
    public final String getUrl() {
        // The system property "adbrix.static.host" points the SDK at another server.
        String url = System.getProperty("adbrix.static.host", "https://static.tracker.example")
                + "/prod/sdk.config/%s/config.json";
        // The key replaces the %s: with app key "abc" and no override, the path is
        // /prod/sdk.config/abc/config.json on the default static host.
        return String.format(url, AdbrixProperties.getApplicationKey());
    }

    @Override
    public final JsonBody getBody() {
        return this.body;
    }

    @Override
    public final Map getHeaders() {
        return headers;
    }

}
