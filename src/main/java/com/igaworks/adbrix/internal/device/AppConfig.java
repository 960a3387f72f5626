/*
 * Loads the stored user properties and snapshot ID from preferences once, at construction,
 * wrapping the properties in a PrefixedValueJSONObject and keeping the hash of its string form.
 * getUserId reads from that loaded object.
 */
package com.igaworks.adbrix.internal.device;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONException;

public final class AppConfig {
  public final PrefsStore preferences;
  public final Logger logger;

  public AppConfig(PrefsStore preferences) {
    this.preferences = preferences;
    this.logger = Adbrix.getInstance().getLogger();
    load();
  }

  /**
   * Hash of properties.toString(), recomputed each time load sets properties.
   */
  public int propertiesHash;
  public PrefixedValueJSONObject properties;
  public String snapshotId;

  public final void load() {
    snapshotId = ((SharedPrefsStore) preferences).getString("U1RSSU5HX1VTRVJfUFJPUEVSVFlfU05BUFNIT1RfSUQ=");
    SharedPrefsStore sharedPrefsStore = (SharedPrefsStore) preferences;
    BaseJSONObject json = null;
    // Read straight from the underlying SharedPreferences; unparsable JSON is logged and treated
    // like nothing stored, so properties becomes an empty object.
    String stored = sharedPrefsStore.prefs.getString("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", null);
    if (stored != null) {
      try {
        json = new BaseJSONObject(stored);
      } catch (JSONException e) {
        sharedPrefsStore.logger.w("DefaultPreference", e, true);
      }
    }
    if (json != null) {
      try {
        // When the wrapping fails, properties and propertiesHash keep their earlier values.
        properties = new PrefixedValueJSONObject(json);
        propertiesHash = properties.toString().hashCode();
      } catch (JSONException e) {
        logger.w("UserPropertyProvider", e, true);
      }
    } else {
      // With nothing stored, starts from an empty object so properties is set.
      properties = new PrefixedValueJSONObject();
      propertiesHash = properties.toString().hashCode();
    }
  }

  /**
   * The stored abx:user_id without its type prefix ("string:"), or null when none is stored.
   */
  public final String getUserId() {
    String value = properties.optString("abx:user_id", null);
    // Takes everything after the first colon, so "string:abc" gives "abc"; a value without a colon
    // comes back whole because indexOf returns -1 and substring(0) keeps it all.
    return value == null ? null : value.substring(value.indexOf(':') + 1);
  }
}
