/*
 * Reads every stored row of the Events table through the event store's database helper and turns
 * each row into a JSON event object. Along the way it renames event_group to group, merges param
 * and items through the DAO's parseEvent, and sets location, user_snapshot_id, user_properties and
 * ci to empty values. Rows are first gathered in a plain JSONArray and the cursor is closed. The
 * objects are then copied into the returned BaseJSONArray, which stays empty when the emptiness
 * check reports no events.
 */
package com.igaworks.adbrix.internal.eventparams;

import android.database.Cursor;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.event.EventHandler;
import com.igaworks.adbrix.internal.events.EventsDao;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the stored events into a JSON array.
 */
public final class PostponedEventsPropertyProvider {

    /**
     * Handler whose event store supplies both the database helper and the parseEvent merge; set
     * once in the constructor.
     */
    public final EventHandler handler;
    /**
     * Fetched from the Adbrix singleton when this object is constructed.
     */
    public final Logger logger;

    /**
     * PostponedEventsPropertyProvider Constructor.
     */
    public PostponedEventsPropertyProvider(EventHandler handler) {
        this.handler = handler;
        logger = Adbrix.getInstance().getLogger();
    }

    /**
     * Reads every row of the Events table.
     *
     * @return Postponed Events json array
     */
    public final BaseJSONArray getPostponedEvents() {
        BaseJSONArray postponedEvents = new BaseJSONArray();
        EventsDao eventsDao = handler.eventStore;
        // No selection, grouping, ordering or limit is given, so every row of the table is
        // returned, in whatever order the database yields them.
        Cursor cursor = eventsDao.helper.getReadableDatabase()
                .query("Events",
                new String[]{"last_firstopen_id", "last_deeplink_id", "last_open_id", "prev_id", "event_datetime",
                "event_group", "event_name", "param", "items", "session_interval", "session_length", "log_id",
                "session_id", "user_snapshot_id", "user_properties"}, null, null, null, null, null);
        JSONArray array = new JSONArray();
        while (cursor.moveToNext()) {
            BaseJSONObject event = new BaseJSONObject();
            try {
                event.put("last_firstopen_id", cursor.getString(cursor.getColumnIndexOrThrow("last_firstopen_id")));
                event.put("last_deeplink_id", cursor.getString(cursor.getColumnIndexOrThrow("last_deeplink_id")));
                event.put("last_open_id", cursor.getString(cursor.getColumnIndexOrThrow("last_open_id")));
                event.put("prev_id", cursor.getString(cursor.getColumnIndexOrThrow("prev_id")));
                event.put("event_datetime", cursor.getString(cursor.getColumnIndexOrThrow("event_datetime")));
                // The stored column event_group is sent under the shorter key group.
                event.put("group", cursor.getString(cursor.getColumnIndexOrThrow("event_group")));
                event.put("event_name", cursor.getString(cursor.getColumnIndexOrThrow("event_name")));
                // param and items live in separate columns and are merged by the DAO into the
                // single param value.
                event.put("param",
                        eventsDao.parseEvent(cursor.getString(cursor.getColumnIndexOrThrow("param")),
                        cursor.getString(cursor.getColumnIndexOrThrow("items"))));
                event.put("session_interval", cursor.getLong(cursor.getColumnIndexOrThrow("session_interval")));
                event.put("session_length", cursor.getLong(cursor.getColumnIndexOrThrow("session_length")));
                event.put("log_id", cursor.getString(cursor.getColumnIndexOrThrow("log_id")));
                event.put("session_id", cursor.getString(cursor.getColumnIndexOrThrow("session_id")));
                // the stored snapshot id and user properties are not sent
                event.put("location", null);
                // BaseJSONObject.put turns null into JSONObject.NULL, so these keys still appear
                // in the output with a JSON null value instead of being left out.
                event.put("user_snapshot_id", null);
                event.put("user_properties", new JSONObject());
                event.put("ci", new JSONObject());
            } catch (Exception e) {
                // A failure on any column is logged with the DAO's logger and does not stop the
                // loop over the remaining rows.
                eventsDao.logger.w("EventsDao", e, true);
            }
            array.put(event);
        }
        // The cursor is closed before the copy below, so it is released even when no events are
        // returned.
        if (!cursor.isClosed()) {
            cursor.close();
        }
        if (StringUtils.isEmpty(array)) {
            logger.e("PostponedEventsPropertyProvider", "postponedEvents is empty", true);
        } else {
            // Copies the gathered objects one by one into the BaseJSONArray that is returned.
            for (int i = 0; i < array.length(); i++) {
                postponedEvents.put(array.optJSONObject(i));
            }
        }

        return postponedEvents;
    }
}
