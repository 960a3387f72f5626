/*
 * Builds the request-level JSON sent with events: a formatted timestamp, an identity block, a
 * device block, stored app metadata, fixed API and SDK version strings and the OS build id.
 * buildRequest calls buildIdentity and buildDeviceInfo and nests the objects they return. Each of
 * the three methods catches JSONException for its own object, so a failing put stops filling that
 * object but still returns whatever was filled. Nothing is cached: every call rereads preferences,
 * the device profile and the identity provider given at construction.
 */
package com.igaworks.adbrix.internal.eventparams;

import android.os.Build;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.device.AdIdentity;
import com.igaworks.adbrix.internal.device.DeviceInfo;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.DateFormats;

import java.text.DateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class CommonPropertyProvider {

    /**
     * Formatted once per buildRequest call into request_datetime.
     */
    public final Date requestTime;
    public final PrefsStore preference;
    public final DeviceProfileProvider deviceInfo;
    public final IdentityProvider identity;
    public final Logger logger = Adbrix.getInstance().getLogger();

    public CommonPropertyProvider(
            Date requestTime,
            PrefsStore preference,
            DeviceProfileProvider deviceInfo,
            IdentityProvider identity) {
        this.requestTime = requestTime;
        this.preference = preference;
        this.deviceInfo = deviceInfo;
        this.identity = identity;
    }

    /**
     * Builds a new object on every call. Keys are put in the order shown, so a JSONException
     * partway through drops every later key; for example, a failure on device_info also leaves out
     * package_name through build_id.
     */
    public final JSONObject buildRequest() {
        final BaseJSONObject params = new BaseJSONObject();
        try {
            {   // request_datetime
                // The Z is a quoted literal, so it is appended as text rather than derived from
                // the time; the digits printed depend on the zone that DateFormats.create gives
                // the formatter.
                final DateFormat formatter =
                        DateFormats.create("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
                params.put("request_datetime", formatter.format(requestTime));
            }
            // identity
            params.put(
                    "identity",
                    buildIdentity());
            // device
            params.put(
                    "device_info",
                    buildDeviceInfo());
            // package_name
            params.put(
                    "package_name",
                    ((SharedPrefsStore) preference).getString("U1RSSU5HX1BBQ0tBR0VfTkFNRQ"));
            // appkey
            params.put(
                    "appkey",
                    AdbrixProperties.getApplicationKey());
            // api_version
            params.put(
                    "api_version",
                    ADBRIX_API_VERSION);
            // sdk_version
            params.put(
                    "sdk_version",
                    ADBRIX_SDK_VERSION);
            // installer
            params.put(
                    "installer",
                    ((SharedPrefsStore) preference).getString("U1RSSU5HX0lOU1RBTExFUg=="));
            // app_version
            params.put(
                    "app_version",
                    ((SharedPrefsStore) preference).getString("U1RSSU5HX0FQUF9WRVJTSU9O"));
            // build_id
            params.put(
                    "build_id",
                    Build.ID);
        } catch (JSONException e) {
            // Logged only; the partly filled object is still returned to the caller.
            logger.w(TAG, e, true);
        }
        return params;
    }

    /**
     * Copies DeviceInfo fields one-to-one under the short keys the server uses; for example,
     * manufacturer becomes vendor and countryCode becomes country.
     */
    public final BaseJSONObject buildDeviceInfo() {
        final BaseJSONObject json = new BaseJSONObject();
        try {
            // Each field casts deviceInfo to DeviceInfo. Passing any other DeviceProfileProvider
            // implementation throws ClassCastException, which the JSONException catch does not
            // handle.
            json.put("os", ((DeviceInfo) deviceInfo).osVersion);
            json.put("model", ((DeviceInfo) deviceInfo).model);
            json.put("vendor", ((DeviceInfo) deviceInfo).manufacturer);
            json.put("resolution", ((DeviceInfo) deviceInfo).resolution);
            json.put("is_portrait", ((DeviceInfo) deviceInfo).isPortrait);
            json.put("platform", ((DeviceInfo) deviceInfo).platform);
            json.put("network", ((DeviceInfo) deviceInfo).networkType);
            json.put("carrier", ((DeviceInfo) deviceInfo).carrier);
            json.put("language", ((DeviceInfo) deviceInfo).language);
            json.put("country", ((DeviceInfo) deviceInfo).countryCode);
            json.put("time_zone_offset", ((DeviceInfo) deviceInfo).timeZoneOffset);
            json.put("device_time_type", ((DeviceInfo) deviceInfo).deviceTimeType);
            json.put("is_wifi_only", ((DeviceInfo) deviceInfo).isWifiOnly);
            json.put("batt_l", ((DeviceInfo) deviceInfo).battL);
            json.put("batt_c", ((DeviceInfo) deviceInfo).battC);
        } catch (JSONException e) {
            logger.w(TAG, e, true);
        }
        return json;
    }

    /**
     * Mixes getter results from the identity provider with strings read directly from its
     * preference store, plus device_id taken from deviceInfo. Because of this, identity must be an
     * AdIdentity and deviceInfo must be a DeviceInfo.
     */
    public final BaseJSONObject buildIdentity() {
        final BaseJSONObject json = new BaseJSONObject();
        try {
            json.put("adid", ((AdIdentity) identity).getPrimaryIdentifier());
            json.put("gaid", ((SharedPrefsStore) ((AdIdentity) identity).prefsStore).getString("U1RSSU5HX0dBSUQ="));
            json.put("uuid", ((AdIdentity) identity).getUuid());
            json.put("idfa", ((AdIdentity) identity).getIdfa());
            json.put("idfv", ((AdIdentity) identity).getIdfv());
            json.put("igaw_id", ((AdIdentity) identity).getIgaIdentifier());
            json.put("dfn_id", ((SharedPrefsStore) ((AdIdentity) identity).prefsStore).getString("U1RSSU5HX0RGTl9JRA=="));
            // When no opt-out flag has been stored, false is sent.
            json.put("ad_id_opt_out", ((SharedPrefsStore) ((AdIdentity) identity).prefsStore).prefs
                    .getBoolean("Qk9PTEVBTl9BRElEX09QVF9PVVQ=", false));
            json.put("device_id", ((DeviceInfo) deviceInfo).deviceId);
            json.put("registration_id", ((AdIdentity) identity).getRegistrationId());
            json.put("is_push_enable", ((AdIdentity) identity).isPushEnable());
            json.put("is_push_enable_os", ((AdIdentity) identity).isPushEnableOs());
        } catch (JSONException e) {
            logger.w(TAG, e, true);
        }
        return json;
    }

    private static final String TAG = "CommonPropertyProvider";
    /**
     * Fixed strings sent as api_version and sdk_version on every request.
     */
    private static final String ADBRIX_API_VERSION = "6.0.0";
    private static final String ADBRIX_SDK_VERSION = "3.0.5";
}
