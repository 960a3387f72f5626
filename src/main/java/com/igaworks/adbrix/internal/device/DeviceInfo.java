/*
 * Takes a one-time snapshot of device, locale, network, screen, clock and battery facts in its
 * constructor and keeps them as final fields; nothing is refreshed afterwards. Most values come
 * from the DeviceUtils, NetworkUtils and ApplicationUtils helpers. Country, language, time zone,
 * clock format and battery are worked out here.
 */
package com.igaworks.adbrix.internal.device;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.telephony.TelephonyManager;
import android.text.format.DateFormat;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.network.NetworkType;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.ApplicationUtils;
import com.igaworks.adbrix.internal.util.DeviceUtils;
import com.igaworks.adbrix.internal.util.NetworkUtils;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Locale;
import java.util.TimeZone;

public final class DeviceInfo implements DeviceProfileProvider {
  /**
   * Initialized before the constructor body runs, so getCountryCode can log while the constructor
   * is still filling fields.
   */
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
  public final String resolution;
  public final boolean isPortrait;
  public final String carrier;
  public final boolean isWifiOnly;
  /** Minutes ahead of UTC, for example 540 in Korea. */
  public final int timeZoneOffset;
  /** "24" or "12": the clock format the user chose. */
  public final String deviceTimeType;
  /** Battery level in percent (-1 when unknown) and whether it is charging. */
  public final int battL;
  public final boolean battC;

  public DeviceInfo(Context context) {
    this.model = DeviceUtils.getModel();
    this.manufacturer = DeviceUtils.getManufacturer();
    this.osVersion = DeviceUtils.getOsVersion();
    this.deviceId = DeviceUtils.getDeviceId(context);
    this.isTablet = DeviceUtils.isTablet(context);
    // Fixed platform code, the same for every instance.
    this.platform = "and";
    this.networkType = NetworkType.toString(NetworkUtils.getNetworkType(context));
    this.packageName = ApplicationUtils.getPackageName(context);
    this.language = toLanguageCode(DeviceUtils.getLocale(context));
    this.countryCode = getCountryCode(context);
    this.sdkVersion = DeviceUtils.getSdkVersion();
    this.screenDensity = DeviceUtils.getScreenDensity(context);
    this.playStoreInstalled = ApplicationUtils.isPlayStoreInstalled(context);
    this.screenWidth = DeviceUtils.getScreenWidth(context);
    this.emulator = DeviceUtils.isEmulator(context);
    this.resolution = DeviceUtils.getResolution(context);
    this.isPortrait = DeviceUtils.isPortrait(context);
    this.carrier = NetworkUtils.getOperatorName(context);
    this.isWifiOnly = NetworkUtils.lacksTelephony(context);
    // Offset at the current instant, so daylight saving is included; an offset of -18000000 ms
    // becomes -300.
    this.timeZoneOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
    this.deviceTimeType = DateFormat.is24HourFormat(context) ? "24" : "12";
    // The battery state is the sticky ACTION_BATTERY_CHANGED broadcast, read once here.
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    int level = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int scale = battery == null ? -1 : battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
    // Integer percentage: level 3 on scale 4 gives 75, and level 45 on scale 100 gives 45; a
    // missing intent or a scale of zero or less yields -1.
    this.battL = level < 0 || scale <= 0 ? -1 : level * 100 / scale;
    int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    // Any nonzero plugged source, such as AC or USB, counts as charging; a missing battery intent
    // counts as not charging.
    this.battC = plugged != 0;
  }

  /**
   * Uses the network country only with a ready SIM on a non-CDMA phone, upper-cased as in "KR".
   * Otherwise, or when the telephony lookup throws, it falls back to the default locale's country,
   * which can be empty.
   */
  public final String getCountryCode(Context context) {
    try {
      TelephonyManager telephonyManager =
          (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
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
   * Upper-cases the locale language, so "en" becomes "EN"; an empty language gives null.
   */
  public static String toLanguageCode(Locale locale) {
    String language = locale.getLanguage();
    if (StringUtils.isEmpty(language))
      return null;
    return language.toUpperCase(Locale.US);
  }
}
