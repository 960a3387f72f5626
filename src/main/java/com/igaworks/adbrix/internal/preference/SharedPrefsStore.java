/*
 * Persists SDK settings in one private SharedPreferences file. Fixed-purpose entries use keys from
 * PrefKeys.keyFor, and the other entries use keys the caller supplies. Each write opens its own
 * editor and finishes with apply, which updates the in-memory value at once and writes to disk in
 * the background. JSON values are stored as their string form and read back as plain strings.
 */
package com.igaworks.adbrix.internal.preference;

import android.content.Context;
import android.content.SharedPreferences;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.context.ContextInitializer;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SharedPrefsStore implements PrefsStore {
    public final SharedPreferences prefs;
    public final Logger logger;

    public SharedPrefsStore(Context context) {
        // The file name is fixed, so every instance shares one file, and MODE_PRIVATE keeps it
        // readable only by this app.
        String prefsFileName = "shared_prefs:com.igaworks.adbrix";
        prefs = context.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);
        new ContextInitializer(context);

        logger = Adbrix.getInstance().getLogger();
    }

    public final String getString(String key) {
        // Returns null when the key is absent; a value of another type under the key makes
        // getString throw ClassCastException.
        return prefs.getString(key, (String)null);
    }

    public final void saveVersion() {
        String key = PrefKeys.keyFor(1);
        SharedPreferences.Editor prefsEdit = prefs.edit();
        // The stored version value is always the int 1.
        prefsEdit.putInt(key, 1);
        prefsEdit.apply();
    }

    public final long getLong(String key, long defaultVal) {
        // defaultVal is returned only when the key is absent.
        return prefs.getLong(key, defaultVal);
    }

    public final void putString(String key, String val) {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putString(key, val);
        prefsEdit.apply();
    }

    public final void putLong(String key, long val) {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putLong(key, val);
        prefsEdit.apply();
    }

    public final void putBoolean(String key, boolean val) {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.putBoolean(key, val);
        prefsEdit.apply();
    }


    public final void putJsonObject(String key, JSONObject json) {
        // A null object is skipped, and any earlier value under the key is left in place.
        if (json != null) {
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putString(key, json.toString());
            prefsEdit.apply();
        }
    }

    public final void putJsonArray(JSONArray json) {
        if (json != null) {
            // The key is always id 9, so each call replaces the previously stored array.
            String key = PrefKeys.keyFor(9);
            SharedPreferences.Editor prefsEdit = prefs.edit();
            prefsEdit.putString(key, json.toString());
            prefsEdit.apply();
        }
    }

    /**
     * All 18 removals go through one editor and one apply, so they take effect together; keys not
     * listed, such as ids 1 and 9, keep their values.
     */
    public final void clearSettings() {
        SharedPreferences.Editor prefsEdit = prefs.edit();
        prefsEdit.remove(PrefKeys.keyFor(14));
        prefsEdit.remove(PrefKeys.keyFor(12));
        prefsEdit.remove(PrefKeys.keyFor(13));
        prefsEdit.remove(PrefKeys.keyFor(15));
        prefsEdit.remove(PrefKeys.keyFor(16));
        prefsEdit.remove(PrefKeys.keyFor(17));
        prefsEdit.remove(PrefKeys.keyFor(18));
        prefsEdit.remove(PrefKeys.keyFor(19));
        prefsEdit.remove(PrefKeys.keyFor(20));
        prefsEdit.remove(PrefKeys.keyFor(39));
        prefsEdit.remove(PrefKeys.keyFor(40));
        prefsEdit.remove(PrefKeys.keyFor(41));
        prefsEdit.remove(PrefKeys.keyFor(42));
        prefsEdit.remove(PrefKeys.keyFor(43));
        prefsEdit.remove(PrefKeys.keyFor(44));
        prefsEdit.remove(PrefKeys.keyFor(45));
        prefsEdit.remove(PrefKeys.keyFor(46));
        prefsEdit.remove(PrefKeys.keyFor(47));
        prefsEdit.apply();

    }

}
