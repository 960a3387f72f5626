/*
 * Declares no methods; DeviceInfo implements it, so it serves only as a type.
 */
package com.igaworks.adbrix.internal.device;

public interface DeviceProfileProvider {
}
