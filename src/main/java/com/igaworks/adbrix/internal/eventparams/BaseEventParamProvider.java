/*
 * Holds a shared JSON object, root, that starts with running event and session order numbers;
 * subclasses add their own keys to it and return it. The constructor loads both counters from
 * preferences and then increments them once. As a result, every instance that is built raises the
 * stored counts by one and writes the new values back before any subclass code runs.
 */
package com.igaworks.adbrix.internal.eventparams;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefKeys;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONException;

public abstract class BaseEventParamProvider {

    PrefsStore preference;
    Logger logger;
    PrefixedValueJSONObject root = new PrefixedValueJSONObject();

    long eventOrderNo;
    long sessionOrderNo;

    public BaseEventParamProvider(PrefsStore preference){
        this.preference = preference;
        logger = Adbrix.getInstance().getLogger();
        // A missing stored value reads as 0, so the first provider ever built records order number
        // 1 for both counters.
        eventOrderNo = ((SharedPrefsStore) this.preference).getLong(PrefKeys.keyFor(29), 0);
        sessionOrderNo = ((SharedPrefsStore) this.preference).getLong(PrefKeys.keyFor(30), 0);

        incrementOrderNo();
    }


    /**
     * Adds one to both counters, puts them into root under the abx: keys and persists them; a
     * second call on the same instance advances both numbers again.
     */
    public final void incrementOrderNo(){
        eventOrderNo++;
        sessionOrderNo++;
        try {
            root.put("abx:event_order_no", eventOrderNo);
            root.put("abx:session_order_no", sessionOrderNo);
        } catch (JSONException e) {
            logger.w(TAG, e, true);
        }

        ((SharedPrefsStore) preference).putLong("TE9OR19FVkVOVF9PUkRFUl9OTw==", eventOrderNo);
        ((SharedPrefsStore) preference).putLong("TE9OR19TRVNTSU9OX09SREVSX05P", sessionOrderNo);
        ((SharedPrefsStore) preference).prefs.edit().commit();
    }

    private static final String TAG = "BaseEventParamProvider";
}
