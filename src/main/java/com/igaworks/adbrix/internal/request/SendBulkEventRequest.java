/*
 * POST request to the bulk event path with the application key appended. It keeps event, device
 * and identity references plus its own logger. Nothing in this class writes the body or headers,
 * so getBody and getHeaders return the inherited objects as they were filled elsewhere.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.controller.IntOps;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.event.EventHandler;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.MessageFormatter;

import java.util.Map;

public final class SendBulkEventRequest extends BaseRequest {
    public final DeviceProfileProvider deviceInfo;
    public final EventHandler events;
    public final IdentityProvider config;
    /**
     * Comes from the same SDK instance getter as the inherited logger field.
     */
    public final Logger eventLogger;

    public SendBulkEventRequest(EventHandler events, PrefsStore session, DeviceProfileProvider deviceInfo, IdentityProvider config) {
        super(session);
        this.deviceInfo = deviceInfo;
        this.events = events;
        this.config = config;
        this.eventLogger = Adbrix.getInstance().getLogger();
    }

    @Override
    public final HttpMethod2 getMethod() {
        return HttpMethod2.POST;
    }

    @Override
    public final String getUrl() {
        String host;
        String appKey;
        // The same path as SendSingleEventRequest.getUrl, so single and bulk sends reach one
        // endpoint.
        String path = "/api/v6/event/bulk/";

        // a result of 1 selects the development host
        if(IntOps.get(1) != 1) {
            // The system property "adbrix.event.host" points the SDK at another server.
            host = System.getProperty("adbrix.event.host", "https://" + "event.tracker.example");
        } else {
            host = "https://" + "event-dev.tracker.example";
        }

        appKey = AdbrixProperties.getApplicationKey();

        // Host, then path, then application key; the path's trailing slash separates the key.
        return MessageFormatter.concat(host, path, appKey);
    }

    @Override
    public final JsonBody getBody() {
        // There is no prepare or buildBody here, so the body stays the empty object created in the
        // constructor unless something writes body.json.
        return body;
    }

    @Override
    public final Map getHeaders() {
        return headers;
    }
}
