/*
 * Runs on the executor to read the Google advertising ID and the limit-ad-tracking flag, and hands
 * them to the controller. It then asks the install referrer provider to refresh, passing an
 * InitChainListener so the initialization chain resumes.
 */
package com.igaworks.adbrix.internal.device;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.igaworks.adbrix.internal.controller.InitChain;
import com.igaworks.adbrix.internal.controller.InitChainListener;

import java.io.IOException;

public final class AdvertisingIdTask implements Runnable {
  public final InitChain initChain;
  public final GoogleAdvertisingIdProviderImpl provider;

  public AdvertisingIdTask(GoogleAdvertisingIdProviderImpl provider, InitChain initChain) {
    this.initChain = initChain;
    this.provider = provider;
  }

  @Override
  public final void run() {
    AdvertisingIdClient.Info info = null;
    try {
      // A blocking call to Google Play services; each of the three checked failures is only
      // logged, leaving info null.
      info = AdvertisingIdClient.getAdvertisingIdInfo(provider.context);
    } catch (IOException ioe) {
      provider.logger.w("DefaultGoogleAdvertisingIdProvider", ioe, false);
    } catch (GooglePlayServicesNotAvailableException gpsnae) {
      provider.logger.w("DefaultGoogleAdvertisingIdProvider", gpsnae, false);
    } catch (GooglePlayServicesRepairableException gpsrre) {
      provider.logger.w("DefaultGoogleAdvertisingIdProvider", gpsrre, false);
    }
    if (info != null) {
      initChain.controller.setGoogleAdId(info.getId(), Boolean.valueOf(info.isLimitAdTrackingEnabled()));
      ((PlayInstallReferrerProviderImpl) initChain.controller.installReferrerProvider)
          .refresh(new InitChainListener(initChain));
    } else {
      // Without an ID the controller still gets null and FALSE, and the referrer refresh runs as
      // in the success branch, so a missing ID never stops the chain.
      initChain.controller.setGoogleAdId(null, Boolean.FALSE);
      ((PlayInstallReferrerProviderImpl) initChain.controller.installReferrerProvider)
          .refresh(new InitChainListener(initChain));
    }
  }
}
