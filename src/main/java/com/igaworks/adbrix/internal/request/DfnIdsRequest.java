/*
 * POST request to the dfn ids path that keeps an identity provider and a device provider. It adds
 * no body content and no headers of its own, so what is sent is whatever has been written to the
 * inherited body and header map.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.controller.IntOps;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.util.MessageFormatter;

import java.util.Map;

public final class DfnIdsRequest extends BaseRequest {
    public final IdentityProvider sessionInfo;
    public final DeviceProfileProvider deviceInfo;

    public DfnIdsRequest(PrefsStore session, IdentityProvider sessionInfo, DeviceProfileProvider deviceInfo) {
        super(session);
        this.sessionInfo = sessionInfo;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final HttpMethod2 getMethod() {
        return HttpMethod2.POST;
    }

    @Override
    public final String getUrl() {
        String host;
        // A fixed path; unlike the event requests, no application key is appended.
        String path = "/api/v1/dfn/ids";

        // a result of 1 selects the development host
        if(IntOps.get(1) != 1) {
            // The system property "adbrix.event.host" points the SDK at another server.
            host = System.getProperty("adbrix.event.host", "https://" + "event.tracker.example");
        } else {
            host = "https://" + "event-dev.tracker.example";
        }


        return MessageFormatter.concat(host, path);
    }

    @Override
    public final JsonBody getBody() {
        // Returns the inherited body unchanged; nothing here sets enabled, unlike
        // DeferredDeeplinkRequest.getBody.
        return this.body;
    }


    @Override
    public final Map getHeaders() {
        // Empty until signHeaders is called on this instance.
        return headers;
    }
}
