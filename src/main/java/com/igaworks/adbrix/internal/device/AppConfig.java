package com.igaworks.adbrix.internal.device;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;

import org.json.JSONException;

/**
 * Loads stored user properties at construction and keeps a hash of their JSON text.
 */
public final class AppConfig {
  public final PrefsStore prefsStore;
  public final Logger logger;

  public AppConfig(PrefsStore prefsStore) {
    this.prefsStore = prefsStore;
    this.logger = Adbrix.getInstance().getLogger();
    load();
  }

  public int hash;
  public PrefixedValueJSONObject userProperties;
  public String storedValue;

  public final void load() {
    storedValue = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX1VTRVJfUFJPUEVSVFlfU05BUFNIT1RfSUQ=");
    SharedPrefsStore sharedPrefsStore = (SharedPrefsStore) prefsStore;
    BaseJSONObject json = null;
    // Unparseable stored JSON is logged and left null, so it falls to the empty default below.
    String stored = sharedPrefsStore.preferences.getString("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", null);
    if (stored != null) {
      try {
        json = new BaseJSONObject(stored);
      } catch (JSONException e) {
        sharedPrefsStore.logger.w("DefaultPreference", e, true);
      }
    }
    if (json != null) {
      try {
        // When the wrapping fails, userProperties and hash keep their earlier values.
        userProperties = new PrefixedValueJSONObject(json);
        hash = userProperties.toString().hashCode();
      } catch (JSONException e) {
        logger.w("UserPropertyProvider", e, true);
      }
    } else {
      // With nothing stored, starts from an empty object so userProperties is set.
      userProperties = new PrefixedValueJSONObject();
      hash = userProperties.toString().hashCode();
    }
  }
}
