/*
 * Stores event JSON in the Events SQLite table and turns stored strings back into JSON.
 * insertEvents maps each event object's fields onto columns, storing the param object without
 * abx:items and storing those items as a separate JSON string. parseEvent reverses that split by
 * putting a parsed items array back under abx:items. The database comes from
 * EventsSqliteOpenHelper, which creates the table when the file is first created.
 */
package com.igaworks.adbrix.internal.events;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.JSONWrapper;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.MessageFormatter;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventsDao {

    public final Logger logger;

    public final EventsSqliteOpenHelper helper;

    public EventsDao(final Context context) {
        helper = new EventsSqliteOpenHelper(context);
        logger = Adbrix.getInstance().getLogger();
    }

    /**
     * Handles elements one at a time. Empty elements are logged and skipped, and a failed insert
     * is only logged, so the rest of the batch continues. Each row is a separate insert with no
     * enclosing transaction.
     */
    public final void insertEvents(final JSONArray events) {
        logger.d(
                TAG, MessageFormatter.concat("insertEvents. length: ", events.length()), true);
        for (int i = 0; i < events.length(); ++i) {
            // optJSONObject gives null when the element is missing or is not an object.
            final JSONObject event = events.optJSONObject(i);
            if (StringUtils.isEmpty(event)) {
                logger.w(TAG, "event is null or empty", true);
                continue;
            }
            final BaseJSONObject ev = JSONWrapper.wrap(event);

            // Called per event; SQLiteOpenHelper keeps the opened database, so later calls reuse
            // it.
            final SQLiteDatabase db = helper.getWritableDatabase();
            final ContentValues values = new ContentValues();
            // The null fallback leaves a missing key as a NULL column instead of an empty string.
            final String name = ev.optString("event_name", null);
            final String now = ev.optString("event_datetime", null);

            values.put("last_firstopen_id", ev.optString("last_firstopen_id", null));
            values.put("last_deeplink_id", ev.optString("last_deeplink_id", null));
            values.put("last_open_id", ev.optString("last_open_id", null));
            values.put("prev_id", ev.optString("prev_id", null));
            values.put("event_datetime", now);
            values.put("event_group", ev.optString("group", null));
            values.put("event_name", name);

            final JSONObject p = ev.optJSONObject("param");
            {   // params are stored without abx:items, which go to their own column
                final BaseJSONObject prev = new BaseJSONObject();
                final String parameter;
                // Example: a param of {"a":1,"abx:items":[...]} is stored as {"a":1}, and an empty
                // or missing param is stored as {}.
                if (StringUtils.isEmpty(p)) {
                    parameter = prev.toString();
                } else {
                    try {
                        Iterator<String> it = p.keys();
                        while(it.hasNext()) {
                            String e = it.next();
                            if ("abx:items".equals(e)) {
                                continue;
                            } else {
                                prev.put(e, p.get(e));
                            }
                        }
                    } catch (Exception e) {
                        Adbrix.getInstance().getLogger().w(TAG, e, true);
                    }
                    parameter = prev.toString();
                }
                values.put("param", parameter);
            }
            {
                // When param is empty, the items column is never set and stays NULL; an empty or
                // missing abx:items array also stores NULL.
                if (!StringUtils.isEmpty(p)) {
                    final JSONArray items = p.optJSONArray("abx:items");
                    final String itemsStr = StringUtils.isEmpty(items) ? null : items.toString();
                    values.put("items", itemsStr);
                }
            }
            // optLong gives 0 for a missing or non-numeric value; the TEXT columns store the
            // numbers as text.
            values.put("session_interval", ev.optLong("session_interval"));
            values.put("session_length", ev.optLong("session_length"));
            values.put("log_id", ev.optString("log_id", null));
            values.put("session_id", ev.optString("session_id", null));
            values.put("user_snapshot_id", ev.optString("user_snapshot_id", null));

            // Empty events were already skipped above, so this always takes the optJSONObject
            // branch.
            final JSONObject userProperties = StringUtils.isEmpty(event) ?
                    null : event.optJSONObject("user_properties");
            final String userPropertiesStr = StringUtils.isEmpty(userProperties) ?
                    null : userProperties.toString();
            values.put("user_properties", userPropertiesStr);

            // A constraint violation, such as a null log_id, skips the row instead of throwing; a
            // result of -1 marks a row that was not inserted.
            final int flag = SQLiteDatabase.CONFLICT_IGNORE;
            final long r = db.insertWithOnConflict("Events", null, values, flag);

            if (r == -1) {
                logger.w(
                        TAG, MessageFormatter.concat("Insert event is failed. name: ", name, ", when: ",
                        now), true);
            }
        }
    }

    /**
     * Removes every row in one statement and logs how many were removed.
     */
    public final void deleteAll() {
        SQLiteDatabase db;
        db = helper.getWritableDatabase();
        int deletedRowCount = db.delete("Events", null, null);
        logger.d(
                TAG,
                MessageFormatter.concat("All events are deleted. deletedRowCount: ", deletedRowCount), true);
    }

    /**
     * Returns null for an empty event string. Items that are empty or not valid JSON are logged
     * and left out, so the result has no abx:items.
     */
    public final BaseJSONObject parseEvent(
            final String event,
            final String items) {
        if (StringUtils.isEmpty(event)) {
            return null;
        }
        BaseJSONObject eventJsonObject = null;
        try {
            eventJsonObject = new BaseJSONObject(event);
        } catch (JSONException e){
            logger.w(TAG, e, true);
        }
        BaseJSONArray itemsJsonArray = null;
        if (!StringUtils.isEmpty(items)) {
            try {
                itemsJsonArray = new BaseJSONArray(items);
            } catch (JSONException e) {
                logger.w(TAG, e, true);
            }
        }
        if (!StringUtils.isEmpty(itemsJsonArray)) {
            try {
                eventJsonObject.put("abx:items", itemsJsonArray);
            } catch (JSONException e) {
                logger.w(TAG, e, true);
            }
        }
        return eventJsonObject;
    }

    private static final String TAG = "EventsDao";
}
