/*
 * Supplies device identifiers backed by the preference store, creating and persisting each one on
 * first request so later calls return the same string. The primary identifier and the prefixed
 * identifier both fall back first to another stored value and then to a random UUID, which getUuid
 * generates once and keeps. The advertising, vendor and push accessors return fixed empty answers.
 */
package com.igaworks.adbrix.internal.device;

import com.igaworks.adbrix.internal.crypto.Cipher;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.UUID;

public final class AdIdentity implements IdentityProvider {
  public final PrefsStore prefsStore;

  public AdIdentity(PrefsStore prefsStore) {
    this.prefsStore = prefsStore;
  }

  /**
   * Reads the cached identifier; when it is empty, uses the other stored identifier, or else
   * "uuid:" plus the UUID, and caches the result so the fallback runs only once.
   */
  public final String getPrimaryIdentifier() {
    String identifier = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0FESUQ=");
    if (StringUtils.isEmpty(identifier)) {
      String storedId = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0dBSUQ=");
      if (StringUtils.isEmpty(storedId))
        storedId = "uuid:" + getUuid();
      identifier = storedId;
      ((SharedPrefsStore) prefsStore).putString("U1RSSU5HX0FESUQ=", identifier);
    }
    return identifier;
  }

  public final String getIgaIdentifier() {
    String igaId = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0lHQVdfSUQ=");
    if (StringUtils.isEmpty(igaId)) {
      String storedId = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0dBSUQ=");
      String storedSuffix = ((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0RGTl9JRA==");
      // Called before the branch, so a UUID is generated and stored even when a stored identifier
      // or suffix ends up being used.
      String uuid = getUuid();
      // Priority is the stored identifier, then the stored suffix as is, then the UUID; both
      // encrypted inputs get the fixed suffix appended before Cipher.encrypt.
      if (!StringUtils.isEmpty(storedId))
        igaId = "iga:" + Cipher.encrypt(storedId + "!gaWrk");
      else {
        if (!StringUtils.isEmpty(storedSuffix))
          igaId = "iga:" + storedSuffix;
        else
          igaId = "iga:" + Cipher.encrypt(uuid + "!gaWrk");
      }
      ((SharedPrefsStore) prefsStore).putString("U1RSSU5HX0lHQVdfSUQ=", igaId);
    }
    return igaId;
  }

  public final String getUuid() {
    String uuid = ((SharedPrefsStore) this.prefsStore).getString("U1RSSU5HX1VVSUQ=");
    if (StringUtils.isEmpty(uuid)) {
      uuid = UUID.randomUUID().toString();
      ((SharedPrefsStore) this.prefsStore).putString("U1RSSU5HX1VVSUQ=", uuid);
    }
    return uuid;
  }

  /**
   * iOS advertising and vendor identifiers: an Android device has neither.
   */
  public final String getIdfa() {
    return null;
  }

  public final String getIdfv() {
    return null;
  }

  /**
   * Push registration is not part of this SDK: no token is registered and push reads as off.
   */
  public final String getRegistrationId() {
    return null;
  }

  public final boolean isPushEnable() {
    return false;
  }

  public final boolean isPushEnableOs() {
    return false;
  }
}
