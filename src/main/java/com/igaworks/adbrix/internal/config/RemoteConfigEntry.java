/*
 * Maps one encrypted remote configuration field to an integer. The constructor stores the key, a
 * lookup map and the JSON, then resolves the value once.
 */
package com.igaworks.adbrix.internal.config;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.crypto.Cipher;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfigEntry {
  public final String key;
  public final Map valueMap;
  public final JSONObject json;
  public final int value;

  public RemoteConfigEntry(String key, HashMap valueMap, BaseJSONObject json) {
    this.key = key;
    this.valueMap = valueMap;
    this.json = json;
    // Must run after the three assignments above, since resolveValue reads key, valueMap and json.
    this.value = resolveValue();
  }

  public final int resolveValue() {
    // Stays -1 when the JSON lacks the key, when the decrypted string is not a key of valueMap, or
    // when reading the string throws.
    int resolve = -1;
    if (StringUtils.isEmpty(json) || !json.has(key))
      return resolve;
    try {
      String value = Cipher.decrypt(json.getString(key));
      if (valueMap.containsKey(value))
        resolve = (Integer) valueMap.get(value);
    } catch (JSONException e) {
      Adbrix.getInstance().getLogger()
          .w("DecryptedRemoteConfig", e, true);
    }
    return resolve;
  }
}
