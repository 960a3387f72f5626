/*
 * Single-event request for the deferred deeplink endpoint. It builds the body through the
 * inherited prepare, then signs the headers over that body, and posts to a path ending in the
 * application key.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.controller.IntOps;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.util.MessageFormatter;

import java.util.Date;
import java.util.Map;

public final class DeferredDeeplinkRequest extends SendSingleEventRequest {
    public DeferredDeeplinkRequest(DefaultEvent eventStore, PrefsStore session, DeviceProfileProvider deviceInfo, AppConfig appConfig, IdentityProvider sessionInfo) {
        super(eventStore, session, deviceInfo, appConfig, sessionInfo);
    }

    @Override
    public final void prepare(Date now) {
        // super.prepare builds the body first. Signing before it would checksum the empty initial
        // body, and any body change after signing would no longer match the header.
        super.prepare(now);
        this.signHeaders(now);
    }

    @Override
    public final HttpMethod2 getMethod() {
        return HttpMethod2.POST;
    }

    @Override
    public final String getUrl() {
        String host;
        String appKey;

        // a result of 1 selects the development host
        if(IntOps.get(1) != 1) {
            // The system property "adbrix.event.host" points the SDK at another server.
            host = System.getProperty("adbrix.event.host", "https://" + "event.tracker.example");
        } else {
            host = "https://" + "event-dev.tracker.example";
        }

        appKey = AdbrixProperties.getApplicationKey();

        // The result is the chosen host, then the deeplink path, then the application key.
        return MessageFormatter.concat(host, "/api/v6/deferred-deeplink2/", appKey);
    }

    @Override
    public final JsonBody getBody() {
        // Sets enabled on every call; signHeaders and toString also call getBody, so they set it
        // too.
        this.body.enabled = true;
        return this.body;
    }

    @Override
    public final Map getHeaders() {
        return this.headers;
    }
}
