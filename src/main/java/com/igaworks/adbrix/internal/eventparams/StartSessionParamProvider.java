/*
 * Builds the typed parameter object for a session start event and decides at construction whether
 * the open counts as a first open, a deeplink open or a basic open. The constructor first records
 * session order number 1, then calls isFirstOpen; on a first open it adds install details read
 * from preferences. Otherwise it looks for a deeplink in the activity's intent, then in the passed
 * intent. An accepted deeplink writes its adkey back to preferences, so the next start can hand it
 * to DeeplinkUtils.shouldIgnore. The chosen type is kept in openType and the parameters are read
 * later through getParams.
 */
package com.igaworks.adbrix.internal.eventparams;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.preference.PrefKeys;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.util.DeeplinkUtils;
import com.igaworks.adbrix.internal.util.StringUtils;

import org.json.JSONException;

/**
 * Builds the parameters of the session start event.
 */
public final class StartSessionParamProvider extends BaseEventParamProvider {

    private static final String TAG = "StartSessionParamProvider";

    /**
     * Keys written into root; values go through PrefixedValueJSONObject, so a string such as
     * first_open is stored as string:first_open.
     */
    public static final String KEY_OPEN_TYPE = "abx:open_type";
    public static final String KEY_ABX_TRACKER_ID = "abx:abx_tracker_id";
    public static final String KEY_DEEPLINK_ADKEY = "abx:deeplink_adkey";
    public static final String KEY_MARKET_INSTALL_BTN_CLICKED = "abx:market_install_btn_clicked";
    public static final String KEY_APP_INSTALL_START = "abx:app_install_start";
    public static final String KEY_APP_INSTALL_COMPLETED = "abx:app_install_completed";
    public static final String KEY_REFERRER = "abx:referrer";
    public static final String KEY_APP_FIRST_OPEN = "abx:app_first_open";
    public static final String KEY_CLICK_ADKEY = "abx:click_adkey";

    /**
     * Starts as basic_open and is only changed to first_open or deeplink_open; each early return
     * below leaves it at basic_open.
     */
    private String openType;

    /**
     * StartSessionParamProvider Constructor.
     */
    public StartSessionParamProvider(PrefsStore prefsStore, Activity activity, Intent intent) {
        super(prefsStore);

        // Runs before the open-type checks, so the session order number is present even when a
        // deeplink path returns early or a JSONException ends building.
        this.putSessionOrderNo();

        this.openType = "basic_open";
        try {
            if (isFirstOpen()) {
                this.openType = "first_open";
                root.put(KEY_OPEN_TYPE, "first_open");
                putInstallParams();

            } else { // run general open or deeplink

                Intent targetIntent = null;
                boolean hasDeeplink = false;
                // The activity's own intent takes priority; the passed intent is only checked when
                // the activity or its intent is null or carries no deeplink.
                if(StringUtils.isNotNull(activity) && StringUtils.isNotNull(activity.getIntent())) {
                    if (DeeplinkUtils.hasDeeplink(activity.getIntent())) {
                        hasDeeplink = true;
                        targetIntent = activity.getIntent();
                    }
                }

                if(!hasDeeplink){
                    if(StringUtils.isNotNull(intent)) {
                        if (DeeplinkUtils.hasDeeplink(intent)) {
                            hasDeeplink = true;
                            targetIntent = intent;
                        }
                    }
                }

                if (hasDeeplink) {
                    Uri uri = DeeplinkUtils.getDeeplinkUri(targetIntent);

                    // A deeplink intent without a usable URI falls back to a basic open and stops
                    // here.
                    if (uri == null) {
                        this.logger.d(TAG, "deep link uri is null", true);
                        root.put(KEY_OPEN_TYPE, "basic_open");
                        return;
                    }

                    this.logger.i(TAG, "deep link: "+uri.toString(), false);

                    if(uri.toString().contains("#"))
                        uri = Uri.parse(uri.toString().replaceAll("\\#", "%23"));

                    String deeplink = uri.toString();
                    String adkey = uri.getQueryParameter("abx_tid");
                    String trackerId = uri.getQueryParameter("abx_tracker_id");
                    String usedAbxApplink = uri.getQueryParameter("is_used_abx_applink");
                    // Only a value that StringUtils.isBooleanString accepts is parsed; anything
                    // else, including a missing parameter, leaves used false.
                    boolean used = false;
                    if(StringUtils.isBooleanString(usedAbxApplink))
                        used = Boolean.parseBoolean(usedAbxApplink);
                    SharedPrefsStore sharedPrefsStore = (SharedPrefsStore) prefsStore;
                    // The value stored under PrefKeys.keyFor(35), which each accepted deeplink
                    // overwrites below, is passed along with this link's data; a true result keeps
                    // the open basic and leaves the stored value untouched.
                    if(DeeplinkUtils.shouldIgnore(deeplink, adkey, used, sharedPrefsStore.getString(PrefKeys.keyFor(35)))){
                        root.put(KEY_OPEN_TYPE, "basic_open");
                        return;
                    }

                    this.openType = "deeplink_open";

                    root.put(KEY_OPEN_TYPE, "deeplink_open");
                    // A missing abx_tid or abx_tracker_id makes these values null, which
                    // PrefixedValueJSONObject logs as an error and leaves out instead of storing.
                    root.put(KEY_DEEPLINK_ADKEY, adkey);
                    root.put(KEY_ABX_TRACKER_ID, trackerId);

                    // Saved only after the keys above were put, so a JSONException while putting
                    // them leaves the stored value unchanged.
                    sharedPrefsStore.putString(PrefKeys.keyFor(35), adkey);
                } else {
                    this.openType = "basic_open";
                    root.put(KEY_OPEN_TYPE, "basic_open");
                }
            }
        } catch (JSONException e) {
            // A JSONException ends parameter building; keys already put stay in root, and openType
            // keeps whatever value it had reached.
            this.logger.w(TAG, e, true);
        }
    }

    public final String getOpenType() {
        return this.openType;
    }

    /**
     * Reports a first open whenever the preference store returns a non-null string under this key;
     * the string's content is not examined.
     */
    public final boolean isFirstOpen() {
        return StringUtils.isNotNull(((SharedPrefsStore) this.preference).getString("U1RSSU5HX0xBU1RfRklSU1RfT1BFTl9JRA=="));
    }

    public final PrefixedValueJSONObject getParams() {
        return this.root;
    }

    /**
     * Reads install details from preferences and adds them as typed values. The long values
     * default to -1 when absent and the int values to 0, while a stored 0 for either timestamp is
     * also sent as -1. String values that come back null are dropped by root's put with an error
     * log.
     */
    public final void putInstallParams() {
        String referrer = ((SharedPrefsStore) this.preference).getString("U1RSSU5HX0lOU1RBTExfUkVGRVJSRVI=");

        SharedPreferences prefs = ((SharedPrefsStore) this.preference).prefs;
        long storedInstallBtnClicked = prefs.getLong("TE9OR19SRUZFUlJFUl9DTElDS19USU1FU1RBTVBfU0VDT05EUw==", -1L);

        long storedInstallStart = ((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRUNPTkRT", -1L);
        long appInstallStart = ((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRUNPTkRT", -1L);
        // These ints go through put(String, int) and are therefore sent with the long prefix, e.g.
        // 1 becomes long:1.
        int appInstallCompleted = ((SharedPrefsStore) this.preference).prefs.getInt("SU5UX0FQUF9JTlNUQUxMX0NPTVBMRVRFRA==", 0);
        int appFirstOpen = ((SharedPrefsStore) this.preference).prefs.getInt("SU5UX0FQUF9GSVJTVF9PUEVO", 0);
        String clickAdkey = ((SharedPrefsStore) this.preference).getString("U1RSSU5HX0NMSUNLX0FES0VZ");

        // a stored 0 is sent as -1
        long marketInstallBtnClicked = storedInstallBtnClicked == 0 ? -1 : storedInstallBtnClicked;

        try {
            // Same 0-to--1 rule as for the button click value, applied to the install start value;
            // e.g. a stored 0 is sent as long:-1.
            if (storedInstallStart == 0)
                appInstallStart = -1;

            root.put(KEY_MARKET_INSTALL_BTN_CLICKED, marketInstallBtnClicked);
            root.put(KEY_APP_INSTALL_START, appInstallStart);
            root.put(KEY_APP_INSTALL_COMPLETED, appInstallCompleted);
            root.put(KEY_REFERRER, referrer);
            root.put(KEY_APP_FIRST_OPEN, appFirstOpen);
            root.put(KEY_CLICK_ADKEY, clickAdkey);
        } catch (Exception e) {
            this.logger.w(TAG, e, false);
        }
    }

    /**
     * Always resets the order number to 1, both in this instance and in preferences, and adds it
     * to root, where it is stored as long:1.
     */
    public final void putSessionOrderNo(){
        this.sessionOrderNo = 1L;
        ((SharedPrefsStore) this.preference).putLong("TE9OR19TRVNTSU9OX09SREVSX05P", 1L);

        try {
            root.put("abx:session_order_no", this.sessionOrderNo);
        } catch (JSONException e) {
            this.logger.w(TAG, e, false);
        }
    }
}
