/*
 * Handles Play install referrer connection events for one PlayInstallReferrerConnectTask. On
 * success it saves the details through the provider, and each event ends by calling the task's
 * completion callback so the waiting caller can continue.
 */
package com.igaworks.adbrix.internal.device;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

public final class PlayInstallReferrerStateListener implements InstallReferrerStateListener {
  public final PlayInstallReferrerConnectTask task;

  public PlayInstallReferrerStateListener(PlayInstallReferrerConnectTask task) {
    this.task = task;
  }

  @Override
  public final void onInstallReferrerServiceDisconnected() {
    task.provider.logger.i("DefaultPlayInstallReferrerProvider", "play install referrer service disconnect.", false);
    // A disconnect also finishes the callback, so losing the service does not leave the caller
    // waiting.
    task.callback.onFinished();
  }

  @Override
  public final void onInstallReferrerSetupFinished(int responseCode) {
    task.provider.logger.d("DefaultPlayInstallReferrerProvider", "onInstallReferrerSetupFinished. responseCode: " + responseCode, false);
    switch (responseCode) {
      case InstallReferrerClient.InstallReferrerResponse.OK:
        task.provider.logger.i("DefaultPlayInstallReferrerProvider", "play install referrer information updated successfully.", false);
        try {
          // A RemoteException here skips the save but still finishes the callback.
          ReferrerDetails details = task.client.getInstallReferrer();
          PlayInstallReferrerProviderImpl.saveReferrerDetails(task.provider, details);
          task.callback.onFinished();
        } catch (RemoteException e) {
          task.provider.logger.w("DefaultPlayInstallReferrerProvider", e, false);
          task.callback.onFinished();
        }
        break;
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE:
      case InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED:
      case InstallReferrerClient.InstallReferrerResponse.SERVICE_DISCONNECTED:
      // Every non-OK code, listed or unknown, only logs and finishes without saving anything.
      default:
        task.provider.logger.i("DefaultPlayInstallReferrerProvider", "play install referrer information update failed.", false);
        task.callback.onFinished();
    }
  }
}
