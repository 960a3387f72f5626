/*
 * Handles the reply to the deferred deep link request. It parses the reply, logs what the result
 * code means and, if a link arrived, stores the link, its result code and the current time in the
 * session's preferences. It then either gives the link to the registered listener, when launching
 * is blocked, or opens it as a VIEW intent. That intent goes only to an activity whose package
 * matches the package name kept in preferences.
 */
package com.igaworks.adbrix.internal.session;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixDeepLink;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.constants.ABDeepLinkResult;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.network.ResponseCallback;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.response.GetDeferredDeepLinkResponse;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;

import java.util.List;

public final class DeferredDeepLinkHandler implements ResponseCallback {
    public final DeferredDeepLinkTask task;

    public DeferredDeepLinkHandler(DeferredDeepLinkTask task) {
        this.task = task;
    }

    @Override
    public void deliver(Request op, BaseResponse2 res) {
        SessionManager.getLogger2(task.session).i("SessionManager", "send get deferred deep link request", false);
        // Converts the generic reply into the typed one by copying its status, URL, body and tag,
        // which parses the deep link fields.
        GetDeferredDeepLinkResponse resp = new GetDeferredDeepLinkResponse(res.statusCode, res.url, res.body, res.requestTag);

        // Values outside 0 to 3 and -1 log nothing, and processing goes on as usual.
        switch (resp.deferredResult) {
            case 0: {
                resp.mLogger.i("GetDeferredDeepLinkResponse", "deferred deep link result: processed.", false);
                break;
            }
            case 1: {
                resp.mLogger.i("GetDeferredDeepLinkResponse", "deferred deep link result: organic.", false);
                break;
            }
            case 2: {
                resp.mLogger.i("GetDeferredDeepLinkResponse", "deferred deep link result: tracking link settings are incorrect.", false);
                break;
            }
            case 3: {
                resp.mLogger.i("GetDeferredDeepLinkResponse", "deferred deep link result: organic (nCPI processing).", false);
                break;
            }
            case -1: {
                resp.mLogger.i("GetDeferredDeepLinkResponse", "deferred deep link result: no conversion.", false);
                break;
            }
        }

        // Storing and launching happen only when a non-empty deep link came back, whatever
        // deferredResult is.
        if (resp.isSuccess()) {
            ((SharedPrefsStore) SessionManager.getPreference(task.session)).putString("U1RSSU5HX0xBU1RfREVGRVJSRURfREVFUF9MSU5L", resp.deepLink);
            // The result code and the timestamp each go through a separate editor, applied one
            // after the other.
            SharedPreferences.Editor editor = ((SharedPrefsStore) SessionManager.getPreference(task.session)).prefs.edit();
            editor.putInt("SU5UX0xBU1RfREVGRVJSRURfREVFUF9MSU5LX1JFU1VMVA==", resp.deferredResult);
            editor.apply();
            SharedPreferences.Editor timestampEditor = ((SharedPrefsStore) SessionManager.getPreference(task.session)).prefs.edit();
            timestampEditor.putLong("TE9OR19MQVNUX0RFRkVSUkVEX0RFRVBfTElOS19SRUdJU1RFUkVEX1RJTUVTVEFNUA==", System.currentTimeMillis());
            timestampEditor.apply();

            // Writes pending preference changes synchronously
            ((SharedPrefsStore) SessionManager.getPreference(task.session)).prefs.edit().commit();

            // Kept in a final local so both branches below use the same link.
            final String dl = resp.deepLink;
            Adbrix.getInstance().getLogger().i("SessionManager", "Got a deferred deep link. deep link: " + dl, false);

            // Check if launching deep link is blocked
            if (AdbrixProperties.getDeferredDeepLinkListener() != null && AdbrixProperties.isDeferredDeepLinkLaunchBlocked()) {
                // Reached only when a listener is registered and launching is blocked; the app
                // gets the link and its mapped result through the callback, and no activity is
                // started.
                Adbrix.getInstance().getLogger().d("SessionManager", "Launching deferred deep link is blocked.", false);
                AdbrixProperties.getDeferredDeepLinkListener()
                        .onDeferredDeepLinkReceived(SessionManager.getApplicationContext(task.session), new AdbrixDeepLink(ABDeepLinkResult.get(resp.deferredResult), dl));
            } else {
                // NEW_TASK is required because the start below uses the application context, not
                // an activity.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.setData(Uri.parse(dl));

                List<ResolveInfo> resolveInfos;
                // From API 33 (TIRAMISU), queryIntentActivities takes a ResolveInfoFlags object;
                // older versions take a plain int flag.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    resolveInfos = SessionManager.getApplicationContext(task.session).getPackageManager().queryIntentActivities(intent, PackageManager.ResolveInfoFlags.of(0L));
                } else {
                    resolveInfos = SessionManager.getApplicationContext(task.session).getPackageManager().queryIntentActivities(intent, 0);
                }

                // With no matching activity the link stays stored but is not opened.
                if (resolveInfos.isEmpty()) {
                    Adbrix.getInstance().getLogger().d("SessionManager", "There is no resolve info matching this deep link.", false);
                    return;
                }

                // Only an activity in the package stored in preferences is chosen, and it is
                // targeted explicitly by package and component. If none matches, nothing is
                // launched.
                for (ResolveInfo info : resolveInfos) {
                    if (info.activityInfo.packageName.equals(((SharedPrefsStore) SessionManager.getPreference(task.session)).getString("U1RSSU5HX1BBQ0tBR0VfTkFNRQ"))) {
                        Adbrix.getInstance().getLogger().d("SessionManager", "Setting deep link intent package to " + info.activityInfo.packageName, false);
                        intent.setPackage(info.activityInfo.packageName);
                        intent.setComponent(new ComponentName(info.activityInfo.applicationInfo.packageName, info.activityInfo.name));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SessionManager.getApplicationContext(task.session).startActivity(intent);
                        break;
                    }
                }
            }
        }
    }
}
