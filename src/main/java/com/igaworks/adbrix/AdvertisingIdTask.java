/*
 * Requests the Google advertising ID info and discards it; a failure surfaces as a
 * NullPointerException from throw null.
 */
package com.igaworks.adbrix;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdvertisingIdTask implements Runnable {
    @Override
    public void run() {
        try {
            AdvertisingIdClient.getAdvertisingIdInfo(null);
        } catch (Exception e) {
            throw null;
        }
    }
}
