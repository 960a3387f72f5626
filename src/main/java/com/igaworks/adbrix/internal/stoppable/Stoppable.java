/*
 * Base class that reads three SDK state flags from shared preferences (disabled, paused and
 * all-stopped), each false when absent, and logs whichever is found set. The logger comes from the
 * Adbrix singleton at construction, so that instance must be available before any subclass is
 * built.
 */
package com.igaworks.adbrix.internal.stoppable;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;

abstract public class Stoppable {
    private static final String TAG = "AdbrixStoppable";

    /**
     * Must be a SharedPrefsStore, since every flag read casts to it.
     */
    private final PrefsStore preference;
    private Logger logger;

    public Stoppable(PrefsStore preference) {
        this.preference = preference;
        this.logger = Adbrix.getInstance().getLogger();
    }

    public final boolean isAllStopped() {
        if (((SharedPrefsStore) preference).prefs.getBoolean("Qk9PTEVBTl9DT05GSUdfQURCUklYX0FMTF9TVE9Q", false) == true) {
            logger.i(TAG, "sdk is all stopped", false);
            return true;
        }
        return false;
    }

    public final boolean isDisabled() {
        if (((SharedPrefsStore) preference).prefs.getBoolean("Qk9PTEVBTl9TREtfRElTQUJMRQ==", false) == true) {
            logger.i(TAG, "sdk is disabled", false);
            return true;
        }
        return false;
    }

    // Returns true when the sdk is disabled, paused or all stopped.
    public final boolean canRun() {
        // A null store counts as all flags clear: the error is logged and false comes back, as for
        // a running SDK.
        if (preference == null) {
            logger.e(TAG, "preference is null", false);
            return false;
        }

        // Disabled is checked first, then paused, then all-stopped; the first flag found set
        // decides, so later flags are not read.
        if (isDisabled() == false) {
            if (((SharedPrefsStore) preference).prefs.getBoolean("Qk9PTEVBTl9DT05GSUdfQURCUklYX1BBVVNF", false) == true) {
                logger.i(TAG, "sdk is paused", false);
            } else {
                if (isAllStopped() == false) {
                    return false;
                }
            }
        }
        return true;
    }
}
