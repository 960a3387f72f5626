/*
 * Reuses the event builder for a session-end event and changes only where two figures come from.
 * session_id is read from the stored id of the ended session. session_length is the stored pause
 * time minus the stored session start time, in the same units as the stored values.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;

import java.util.Date;

public final class SessionEndEvtsPropertyProvider extends EvtsPropertyProvider {

    public SessionEndEvtsPropertyProvider(
            Date requestTime,
            String logId,
            DefaultEvent eventData,
            PrefsStore preference) {
        super(requestTime, logId, eventData, preference);
    }

    @Override
    public final BaseJSONArray build() {
        return super.build();
    }
    @Override
    public final String getSessionId() {
        final SharedPrefsStore sp = (SharedPrefsStore)preference;
        return sp.getString("U1RSSU5HX0xBU1RfRU5EX1NFU1NJT05fSUQ=");
    }
    @Override
    public final long getSessionLength() {
        SharedPrefsStore sp = (SharedPrefsStore)preference;
        // A missing value reads as 0. For example, a pause of 5000 and a start of 2000 give 3000,
        // and a missing start gives the full pause value.
        long endTime = sp.prefs.getLong("TE9OR19MQVNUX09OX1BBVVNFX1RJTUU=", 0l);
        long startTime = sp.prefs.getLong("TE9OR19MQVNUX1NFU1NJT05fU1RBUlRfVElNRQ==", 0l);
        return endTime-startTime;
    }
}
