/*
 * Declares no methods; GoogleAdvertisingIdProviderImpl implements it as a plain type marker.
 */
package com.igaworks.adbrix.internal.device;

public interface GoogleAdvertisingIdProvider {
}
