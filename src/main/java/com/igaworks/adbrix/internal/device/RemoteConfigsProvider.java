/*
 * Holds the preference store passed to its constructor and defines no behavior of its own.
 */
package com.igaworks.adbrix.internal.device;

import com.igaworks.adbrix.internal.preference.PrefsStore;

public final class RemoteConfigsProvider {
  public final PrefsStore prefsStore;

  public RemoteConfigsProvider(PrefsStore prefsStore) {
    this.prefsStore = prefsStore;
  }
}
