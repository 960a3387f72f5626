/*
 * Fetches the Play install referrer and persists its details. refresh answers at once when a
 * referrer string is already stored; otherwise it queues a PlayInstallReferrerConnectTask. The
 * state listener then calls saveReferrerDetails on success and calls the completion callback
 * whatever the outcome. saveReferrerDetails writes the referrer string, the referrer timestamps,
 * the instant flag, a tracking id parsed from the referrer, the install time and the first-open
 * time.
 */
package com.igaworks.adbrix.internal.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;
import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.callbacks.CompletionListener;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Job2;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class PlayInstallReferrerProviderImpl implements PlayInstallReferrerProvider {
  public final Context context;

  public final PrefsStore prefsStore;
  public final Startable executor;
  public final Logger logger;

  public PlayInstallReferrerProviderImpl(Context context, PrefsStore prefsStore, Startable executor) {
    this.context = context;
    this.prefsStore = prefsStore;
    this.executor = executor;
    this.logger = Adbrix.getInstance().getLogger();
  }

  /**
   * Static, so the state listener can pass the provider in. Each value goes in its own edit and
   * apply, except the referrer string, which goes through SharedPrefsStore.putString.
   */
  public static void saveReferrerDetails(PlayInstallReferrerProviderImpl provider, ReferrerDetails details) {
    final String referrerUrl = details.getInstallReferrer();
    provider.logger.v("DefaultPlayInstallReferrerProvider", "referrerUrl: " + referrerUrl, false);
    ((SharedPrefsStore) provider.prefsStore).putString("U1RSSU5HX0lOU1RBTExfUkVGRVJSRVI=", referrerUrl);
    SharedPreferences.Editor editor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    editor.putLong("TE9OR19SRUZFUlJFUl9DTElDS19USU1FU1RBTVBfU0VDT05EUw==", details.getReferrerClickTimestampSeconds());
    editor.apply();
    editor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    editor.putLong("TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRUNPTkRT", details.getInstallBeginTimestampSeconds());
    editor.apply();
    editor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    editor.putBoolean("Qk9PTEVBTl9HT09HTEVfUExBWV9JTlNUQU5UX1BBUkFN", details.getGooglePlayInstantParam());
    editor.apply();
    editor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    editor.putLong("TE9OR19SRUZFUlJFUl9DTElDS19USU1FU1RBTVBfU0VSVkVSX1NFQ09ORFM=", details.getReferrerClickTimestampServerSeconds());
    editor.apply();
    editor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    editor.putLong("TE9OR19JTlNUQUxMX0JFR0lOX1RJTUVTVEFNUF9TRVJWRVJfU0VDT05EUw==", details.getInstallBeginTimestampServerSeconds());
    editor.apply();
    // The tracking id key is written only when a referrer string exists, and it is then written
    // with null when no abx_tid is found.
    if (!StringUtils.isEmpty(referrerUrl)) {
      String trackingId;
      // Prefixing a host and "?" makes the referrer the URI's query, so "utm_source=a&abx_tid=42"
      // yields "42".
      Uri uri = Uri.parse("http://referrer.ad-brix.com?" + referrerUrl);
      trackingId = uri.getQueryParameter("abx_tid");
      if (StringUtils.isEmpty(trackingId)) {
        // the referrer may arrive URL-encoded; retry on the decoded form
        try {
          // For example "abx_tid%3D42" decodes to "abx_tid=42", which then yields "42".
          String urlDecodeString = URLDecoder.decode(referrerUrl, "UTF-8");
          uri = Uri.parse("http://referrer.ad-brix.com?" + urlDecodeString);
          trackingId = uri.getQueryParameter("abx_tid");
          if (StringUtils.isEmpty(trackingId))
            trackingId = null;
        } catch (UnsupportedEncodingException uee) {
          provider.logger.w("DefaultPlayInstallReferrerProvider", uee, true);
          trackingId = null;
        }
      }
      ((SharedPrefsStore) provider.prefsStore).putString("U1RSSU5HX0NMSUNLX0FES0VZ", trackingId);
    }
    try {
      PackageManager packageManager = provider.context.getPackageManager();
      PackageInfo packageInfo = packageManager.getPackageInfo(provider.context.getPackageName(), 0);
      // firstInstallTime is in milliseconds; dividing by 1000 before the int cast keeps seconds,
      // the unit of the other timestamps.
      int installComplete = (int) (packageInfo.firstInstallTime / 1000L);
      SharedPreferences.Editor installEditor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
      installEditor.putInt("SU5UX0FQUF9JTlNUQUxMX0NPTVBMRVRFRA==", installComplete);
      installEditor.apply();
    } catch (PackageManager.NameNotFoundException nnfe) {
      provider.logger.w("DefaultPlayInstallReferrerProvider", nnfe, true);
    }
    // The first-open time is the moment the details are saved, also in seconds.
    int now = (int) (System.currentTimeMillis() / 1000L);
    SharedPreferences.Editor openEditor = ((SharedPrefsStore) provider.prefsStore).prefs.edit();
    openEditor.putInt("SU5UX0FQUF9GSVJTVF9PUEVO", now);
    openEditor.apply();
    ((SharedPrefsStore) provider.prefsStore).prefs.edit().commit();
  }

  /**
   * A non-empty stored referrer ends the call with an immediate, synchronous callback and no
   * client is built. An empty one, including one saved from an empty referrer, leads to a new
   * fetch.
   */
  public final void refresh(CompletionListener callback) {
    if (!StringUtils.isEmpty(((SharedPrefsStore) prefsStore).getString("U1RSSU5HX0lOU1RBTExfUkVGRVJSRVI="))) {
      callback.onFinished();
      return;
    }
    InstallReferrerClient client = InstallReferrerClient.newBuilder(context).build();
    logger.i("DefaultPlayInstallReferrerProvider", "Refresh play install referrer information.", false);
    Job2 job = new Job2(new PlayInstallReferrerConnectTask(this, client, callback));
    // schedule without delay while holding the executor's lock
    DefaultExecutor defaultExecutor = (DefaultExecutor) executor;
    synchronized (defaultExecutor) {
      defaultExecutor.postJob(job, 0L);
    }
  }
}
