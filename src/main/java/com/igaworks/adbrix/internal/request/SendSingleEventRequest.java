/*
 * Posts one event payload made of a "common" object and an "evts" value. prepare gives the request
 * a lasting id of the form millis:UUID and then builds the body. Subclasses swap the events part
 * by overriding buildBody, which prepare reaches through virtual dispatch. No headers are signed
 * here; DeferredDeeplinkRequest adds that step.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.controller.IntOps;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.eventparams.CommonPropertyProvider;
import com.igaworks.adbrix.internal.eventparams.EvtsPropertyProvider;
import com.igaworks.adbrix.internal.http.method.HttpMethod2;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.MessageFormatter;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Date;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

public class SendSingleEventRequest extends BaseRequest {
    public final DefaultEvent eventStore;
    public final DeviceProfileProvider deviceInfo;
    /**
     * Once set, it is kept across later prepare calls on the same instance.
     */
    public String requestId;
    public final IdentityProvider sessionInfo;
    public final Logger logger2;

    public SendSingleEventRequest(DefaultEvent eventStore, PrefsStore session, DeviceProfileProvider deviceInfo, AppConfig appConfig, IdentityProvider sessionInfo) {
        super(session);
        this.eventStore = eventStore;
        this.deviceInfo = deviceInfo;

        this.session = session;
        this.sessionInfo = sessionInfo;
        this.logger2 = Adbrix.getInstance().getLogger();
    }

    /**
     * Builds a fresh object on each call and discards any earlier body json.
     */
    public void buildBody(Date now) {
        BaseJSONObject jo = new BaseJSONObject();

        CommonPropertyProvider cp = new CommonPropertyProvider(now, this.session, this.deviceInfo, this.sessionInfo);
        // If buildBody is called directly before prepare, requestId may still be unset when it
        // reaches the provider.
        EvtsPropertyProvider ep = new EvtsPropertyProvider(now, this.requestId, this.eventStore, this.session);

        try {
            jo.put("common", cp.buildRequest());
            jo.put("evts", ep.build());
        } catch (JSONException e) {
            // Logged as a warning; the object built so far, possibly missing "evts", is still
            // used.
            logger2.w("SendSingleEventRequest", e, true);
        }

        this.body.json = jo;
    }

    public void prepare(Date now) {
        // Generated only when no id exists yet; for now.getTime() of 1000, the id is "1000:"
        // followed by a random UUID.
        if (StringUtils.isEmpty(requestId)) {
            requestId = now.getTime() + ":" + UUID.randomUUID().toString();
        }
        // Runs after requestId is set, so the event providers receive the id.
        this.buildBody(now);
    }

    @Override
    public HttpMethod2 getMethod() {
        return HttpMethod2.POST;
    }

    @Override
    public String getUrl() {
        String host;
        String appKey;
        // The same path as SendBulkEventRequest.getUrl.
        String path = "/api/v6/event/bulk/";

        // a result of 1 selects the development host
        if(IntOps.get(1) != 1) {
            // The system property "adbrix.event.host" points the SDK at another server.
            host = System.getProperty("adbrix.event.host", "https://" + "event.tracker.example");
        } else {
            host = "https://" + "event-dev.tracker.example";
        }

        appKey = AdbrixProperties.getApplicationKey();

        return MessageFormatter.concat(host, path, appKey);
    }

    @Override
    public JsonBody getBody() {
        return this.body;
    }

    @Override
    public Map getHeaders() {
        return this.headers;
    }
}
