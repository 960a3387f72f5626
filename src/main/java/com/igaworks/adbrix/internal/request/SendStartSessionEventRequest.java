/*
 * Session-start variant of the single event request. The "evts" part comes from
 * ElapsedTimeParamProvider, while the "common" part, prepare, URL, method and headers are
 * inherited. prepare reaches this buildBody override with the request id already set.
 */
package com.igaworks.adbrix.internal.request;

import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.eventparams.CommonPropertyProvider;
import com.igaworks.adbrix.internal.eventparams.ElapsedTimeParamProvider;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;

import java.util.Date;

import org.json.JSONException;

public final class SendStartSessionEventRequest extends SendSingleEventRequest {
    public SendStartSessionEventRequest(DefaultEvent eventStore, PrefsStore session, DeviceProfileProvider deviceInfo, AppConfig appConfig, IdentityProvider sessionInfo) {
        super(eventStore, session, deviceInfo, appConfig, sessionInfo);
    }

    @Override
    public final void buildBody(Date now) {
        BaseJSONObject jo = new BaseJSONObject();

        CommonPropertyProvider cp = new CommonPropertyProvider(now, this.session, this.deviceInfo, this.sessionInfo);
        // Receives the same now, requestId, event store and session that the parent passes to its
        // own events provider.
        ElapsedTimeParamProvider ep = new ElapsedTimeParamProvider(now, this.requestId, this.eventStore, this.session);

        try {
            jo.put("common", cp.buildRequest());
            jo.put("evts", ep.build());
        } catch (JSONException e) {
            // On failure the object is kept with whatever parts were added before the exception.
            logger2.w("SendStartSessionEventRequest", e, true);
        }

        // Replaces the body json on each call, so calling prepare again rebuilds it from scratch.
        this.body.json = jo;
    }

    @Override
    public final JsonBody getBody() {
        return this.body;
    }
}
