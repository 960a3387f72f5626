package com.igaworks.adbrix.internal.eventparams;

import java.util.Date;

import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;

/**
 * Provides the session interval measured from a stored timestamp.
 */
public final class ElapsedTimeParamProvider extends EvtsPropertyProvider {

    /**
     * ElapsedTimeParamProvider Constructor.
     */
    public ElapsedTimeParamProvider(Date evtDateTime, String logID, DefaultEvent event, PrefsStore prefsStore) {
        super(evtDateTime, logID, event, prefsStore);
    }

    /**
     * Get Elapsed_Time Value.
     *
     * @return milliseconds since the stored timestamp, or 0 if none is stored
     */
    @Override
    public final long getSessionInterval() {
        // A stored value of 0 means no timestamp is stored.
        long storedTimestamp = ((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19MQVNUX09OX1BBVVNFX1RJTUU=", 0L);
        // Example: a stored 1000 with the current time at 6000 gives 5000 ms; with nothing stored
        // the result is 0, not the current time.
        long result = storedTimestamp == 0 ? 0 : System.currentTimeMillis() - storedTimestamp;
        return result;
    }

    @Override
    public final BaseJSONArray build() {
        return super.build();
    }
}
