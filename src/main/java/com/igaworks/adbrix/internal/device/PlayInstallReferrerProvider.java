/*
 * Declares no methods; PlayInstallReferrerProviderImpl implements it as a plain type marker.
 */
package com.igaworks.adbrix.internal.device;

public interface PlayInstallReferrerProvider {
}
