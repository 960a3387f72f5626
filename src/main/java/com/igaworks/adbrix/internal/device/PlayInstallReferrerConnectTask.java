/*
 * Executor job that opens the Play install referrer connection. The outcome arrives later at a
 * PlayInstallReferrerStateListener, which reads this task's client, callback and provider fields.
 */
package com.igaworks.adbrix.internal.device;

import com.android.installreferrer.api.InstallReferrerClient;
import com.igaworks.adbrix.internal.callbacks.CompletionListener;

public final class PlayInstallReferrerConnectTask implements Runnable {
  public final InstallReferrerClient client;
  public final CompletionListener callback;
  public final PlayInstallReferrerProviderImpl provider;

  public PlayInstallReferrerConnectTask(PlayInstallReferrerProviderImpl provider, InstallReferrerClient client, CompletionListener callback) {
    this.client = client;
    this.callback = callback;
    this.provider = provider;
  }

  @Override
  public final void run() {
    // Returns right away; the callback fires only from the listener.
    client.startConnection(new PlayInstallReferrerStateListener(this));
  }
}
