package com.igaworks.adbrix.internal.device;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.network.NetworkType;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.AppUtils;
import com.igaworks.adbrix.internal.util.DeviceUtils;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Locale;

/**
 * Snapshot of device and app attributes, all read once in the constructor.
 */
public final class DeviceInfo implements DeviceProfileProvider {
  public final Logger logger = Adbrix.getInstance().getLogger();

  public final String deviceId;
  public final String model;
  public final String manufacturer;
  public final String osVersion;

  public final boolean isTablet;
  public final String platform;

  public final String networkType;
  public final String packageName;
  public final String language;
  public final String countryCode;
  public final int sdkVersion;
  public final int screenDensity;
  public final boolean playStoreInstalled;
  public final int screenWidth;
  public final boolean emulator;

  public DeviceInfo(Context context) {
    this.model = DeviceUtils.getModel();
    this.manufacturer = DeviceUtils.getManufacturer();
    this.osVersion = DeviceUtils.getOsVersion();
    this.deviceId = DeviceUtils.getDeviceId(context);
    this.isTablet = DeviceUtils.isTablet(context);
    // Fixed platform tag sent for every Android device.
    this.platform = "and";
    this.networkType = NetworkType.toString(AppUtils.getNetworkType(context));
    this.packageName = AppUtils.getPackageName(context);
    this.language = toLanguageCode(DeviceUtils.getLocale(context));
    this.countryCode = getCountryCode(context);
    this.sdkVersion = DeviceUtils.getSdkVersion();
    this.screenDensity = DeviceUtils.getScreenDensity(context);
    this.playStoreInstalled = AppUtils.isPlayStoreInstalled(context);
    this.screenWidth = DeviceUtils.getScreenWidth(context);
    this.emulator = DeviceUtils.isEmulator(context);
  }

  /**
   * Prefers the SIM network country in upper case; otherwise falls back to the default locale's
   * country.
   */
  public final String getCountryCode(Context context) {
    try {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
      // Only read when the SIM is ready and the phone is not CDMA; other states skip straight to
      // the locale fallback.
      if (telephonyManager.getSimState() == TelephonyManager.SIM_STATE_READY
          && telephonyManager.getPhoneType() != TelephonyManager.PHONE_TYPE_CDMA) {
        String value = telephonyManager.getNetworkCountryIso();
        if (!StringUtils.isEmpty(value)) {
          return value.toUpperCase(Locale.US);
        }
      }
    } catch (Exception e) {
      logger.w("DefaultDeviceProfileProvider", e, true);
    }
    return Locale.getDefault().getCountry();
  }

  /**
   * Returns the upper-cased language code, e.g. "en" becomes "EN", or null when the locale has no
   * language.
   */
  public static String toLanguageCode(Locale locale) {
    String language = locale.getLanguage();
    if (StringUtils.isEmpty(language))
      return null;
    return language.toUpperCase(Locale.US);
  }
}
