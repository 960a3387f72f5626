/*
 * Builds a one-element JSON array describing one event. It combines ids stored in preferences, the
 * event's category, name and properties, the formatted request time, the log id and session
 * figures. session_interval and session_length come from overridable methods that return 0 here,
 * and session_id comes from getSessionId, so subclasses change those values without touching
 * build. location and user_snapshot_id are put with null values, and user_properties and ci get
 * empty objects.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.DateFormats;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class EvtsPropertyProvider {

    public final PrefsStore preference;
    public final Date requestTime;
    public final Logger logger;
    /**
     * Written as log_id; EventsDao stores it in a column declared NOT NULL.
     */
    public final String logId;
    public final DefaultEvent eventData;

    public EvtsPropertyProvider(Date requestTime,
                                String logId,
                                DefaultEvent eventData,
                                PrefsStore preference) {
        this.requestTime = requestTime;
        this.logId = logId;
        this.eventData = eventData;
        this.preference = preference;
        logger = Adbrix.getInstance().getLogger();
    }

    /**
     * Reads the stored session id; build reaches it through dynamic dispatch, so subclasses can
     * substitute a different stored id.
     */
    public String getSessionId() {
        final SharedPrefsStore sp = (SharedPrefsStore)preference;
        return sp.getString("U1RSSU5HX0xBU1RfU1RBUlRfU0VTU0lPTl9JRA==");
    }

    /**
     * Formats requestTime once, so event_datetime equals the request time. A JSONException stops
     * filling the object, but the partly filled object is still added, so the returned array holds
     * exactly one element.
     */
    public BaseJSONArray build() {
        final BaseJSONArray events = new BaseJSONArray();
        final BaseJSONObject evJsonObject = new BaseJSONObject();
        final DateFormat formatter =
                DateFormats.create("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        final String now = formatter.format(requestTime);

        try {
            // last_firstopen_id
            {
                SharedPrefsStore sp = (SharedPrefsStore)preference;
                String last_firstopen_id = sp.getString("U1RSSU5HX0xBU1RfRklSU1RfT1BFTl9JRA==");
                evJsonObject.put("last_firstopen_id", last_firstopen_id);
            }
            // last_deeplink_id
            {
                SharedPrefsStore sp = (SharedPrefsStore)preference;
                String last_deeplink_id = sp.getString("U1RSSU5HX0xBU1RfREVFUExJTktfSUQ=");
                evJsonObject.put("last_deeplink_id", last_deeplink_id);
            }
            // last_open_id
            {
                SharedPrefsStore sp = (SharedPrefsStore)preference;
                String last_open_id = sp.getString("U1RSSU5HX0xBU1RfT1BFTl9JRA==");
                evJsonObject.put("last_open_id", last_open_id);
            }
            // prev_id
            {
                SharedPrefsStore sp = (SharedPrefsStore)preference;
                String prev_id = sp.getString("U1RSSU5HX1BSRVZfSUQ=");
                evJsonObject.put("prev_id", prev_id);
            }
            // event_datetime
            {
                evJsonObject.put("event_datetime", now);
            }
            // group
            {
                // category and name become group and event_name, which EventsDao maps to the
                // event_group and event_name columns.
                evJsonObject.put("group", eventData.category);
            }
            // event_name
            {
                evJsonObject.put("event_name", eventData.name);
            }
            // param
            {
                JSONObject params = eventData.properties;
                evJsonObject.put("param", params);
            }
            // session_interval
            {
                // 0 in this class; SessionEndEvtsPropertyProvider does not override the interval,
                // so it stays 0 there too.
                long session_interval = getSessionInterval();
                evJsonObject.put("session_interval", session_interval);
            }
            // session_length
            {
                long session_length = getSessionLength();
                evJsonObject.put("session_length", session_length);
            }
            // log_id
            {
                evJsonObject.put("log_id", logId);
            }
            // session_id
            {
                String session_id = getSessionId();
                evJsonObject.put("session_id", session_id);
            }
            // location
            {
                // Neither value is gathered here; both keys are put with null.
                String location = null;
                evJsonObject.put("location", location);
            }
            // user_snapshot_id
            {
                String user_snapshot_id = null;
                evJsonObject.put("user_snapshot_id", user_snapshot_id);
            }
            // user_properties
            {
                // Sent as empty objects; EventsDao later stores user_properties but has no step
                // that writes ci.
                JSONObject u = new JSONObject();
                evJsonObject.put("user_properties", u);
            }
            // ci
            {
                JSONObject data = new JSONObject();
                evJsonObject.put("ci", data);
            }
        } catch (JSONException e) {
            logger.w(TAG, e, true);
        }

        events.put(evJsonObject);
        return events;
    }

    /**
     * Base figure for session_interval and session_length; subclasses override these rather than
     * changing build.
     */
    public long getSessionInterval() {
        return 0;
    }

    public long getSessionLength() {
        return 0;
    }

    private static final String TAG = "EvtsPropertyProvider";
}
