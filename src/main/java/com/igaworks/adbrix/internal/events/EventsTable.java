/*
 * Supplies the CREATE TABLE statement for Events: an autoincrement ID key and one TEXT column per
 * event field, with log_id the only column declared NOT NULL. IF NOT EXISTS makes rerunning it do
 * nothing when the table already exists.
 */
package com.igaworks.adbrix.internal.events;

import com.igaworks.adbrix.internal.util.MessageFormatter;

public final class EventsTable {
    final String TABLE_NAME = "Events";

    /**
     * Column names must match the keys that EventsDao.insertEvents puts into ContentValues; a key
     * with no matching column makes the insert fail.
     */
    public static String createTableSql() {
        return MessageFormatter.concat(
                "CREATE TABLE IF NOT EXISTS ", "Events", " (",
                "ID", " INTEGER PRIMARY KEY AUTOINCREMENT, ",
                "last_firstopen_id", " TEXT, ",
                "last_deeplink_id", " TEXT, ",
                "last_open_id", " TEXT, ",
                "prev_id", " TEXT, ",
                "event_datetime", " TEXT, ",
                "event_group", " TEXT, ",
                "event_name", " TEXT, ",
                "param", " TEXT, ",
                "items", " TEXT, ",
                "session_interval", " TEXT, ",
                "session_length", " TEXT, ",
                "log_id", " TEXT NOT NULL, ",
                "session_id", " TEXT, ",
                "user_snapshot_id", " TEXT, ",
                "user_properties", " TEXT, ",
                "ci", " TEXT",
            ")");
    }
}
