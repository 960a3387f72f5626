/*
 * Opens the events database file at schema version 1 and creates the Events table from
 * EventsTable's SQL when the file is first created. Both upgrade and downgrade drop the table and
 * recreate it, so any change of version discards all stored events instead of migrating them.
 */
package com.igaworks.adbrix.internal.events;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.MessageFormatter;

public final class EventsSqliteOpenHelper extends SQLiteOpenHelper {

    public final EventsTable table = new EventsTable();
    public final Logger logger;

    public EventsSqliteOpenHelper(Context context) {
        // Raising this version number triggers onUpgrade, which wipes the table.
        super(context, "dfn_events.db", null, 1);
        logger = Adbrix.getInstance().getLogger();
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(table.createTableSql());
        logger.v(TAG, "Events Database onCreate", true);
    }

    @Override
    public final void onDowngrade(
            SQLiteDatabase db,
            int oldVersion,
            int newVersion) {
        logger.v(TAG, "Events Database onDowngrade", true);
        try {
            // TABLE_NAME is an instance field reached through table; it holds the same name that
            // the create statement uses.
            db.execSQL(MessageFormatter.concat("DROP TABLE IF EXISTS ", table.TABLE_NAME));
            onCreate(db);
            // Records version 1 so the file matches the version this helper opens with.
            db.setVersion(1);
        } catch (Exception e) {
            logger.e(TAG,"Events Database onDowngrade failed!", e, true);
        }
    }

    @Override
    public final void onUpgrade(
            SQLiteDatabase db,
            int oldVersion,
            int newVersion) {
        try{
            // The drop must come first; because the create uses IF NOT EXISTS, it would otherwise
            // leave the old table in place.
            db.execSQL(MessageFormatter.concat("DROP TABLE IF EXISTS ", table.TABLE_NAME));
            db.execSQL(table.createTableSql());
            logger.v(TAG, "Events Database onUpgrade", true);

        } catch (Exception e){
            logger.e(TAG, "Events Database onUpgrade failed!", true);
        }
    }

    private static final String TAG = "EventsSqliteOpenHelper";
}
