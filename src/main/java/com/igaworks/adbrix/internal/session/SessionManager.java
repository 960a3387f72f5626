/*
 * Tracks the app's session lifecycle and turns it into start_session, deeplink_open and
 * end_session events that are handed to the event handler. startSession takes one of two paths. If
 * a session is already open, it only records a timestamp and reports any new deep link. Otherwise
 * it closes an unfinished earlier session, sends start_session and, on a first open, schedules a
 * deferred deep link request. pauseSession posts a delayed SessionTimeTask, and
 * endSessionIfTimedOut sends end_session once the app has left the foreground and the session is
 * old enough. Shared timestamps and ids live in the preference store, while the in-memory
 * isSessionStarted flag picks the startSession path.
 */
package com.igaworks.adbrix.internal.session;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.event.EventHandler;
import com.igaworks.adbrix.internal.eventparams.DeepLinkOpenParamProvider;
import com.igaworks.adbrix.internal.eventparams.RootParamProvider;
import com.igaworks.adbrix.internal.eventparams.StartSessionParamProvider;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Job2;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.holder.Tagged;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.request.DeferredDeeplinkRequest;
import com.igaworks.adbrix.internal.request.SendEndSessionEventRequest;
import com.igaworks.adbrix.internal.request.SendSingleEventRequest;
import com.igaworks.adbrix.internal.request.SendStartSessionEventRequest;
import com.igaworks.adbrix.internal.stoppable.Stoppable;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.DeeplinkUtils;
import com.igaworks.adbrix.internal.util.StringUtils;

import java.util.Date;
import java.util.UUID;

public final class SessionManager extends Stoppable {
  private static final String TAG = "SessionManager";
  /**
   * Sixty seconds, used both as the delay before the pause job runs and as the minimum session age
   * before a timed-out end is sent.
   */
  public static final long SESSION_TIMEOUT = 60 * 1000L;
  /**
   * Delay of one second before the deferred deep link job posted on a first open runs.
   */
  public static final long REQUEST_DEFERRED_DEEP_LINK_DELAY = 1 * 1000L;
  private final Startable executor;
  private final PrefsStore preference;
  private final Tagged clientManager;
  private final EventHandler eventHandler;
  private final DeviceProfileProvider deviceProfileProvider;
  private final AppConfig userPropertyProvider;
  private final IdentityProvider identityProvider;
  private final Logger logger;
  private Context applicationContext;
  /**
   * Set only at the end of the new-session path of startSession and cleared only in
   * endSessionIfTimedOut; it is not persisted, so a fresh instance always takes the new-session
   * path.
   */
  private boolean isSessionStarted;

  /**
   * The methods cast preference to SharedPrefsStore and executor to DefaultExecutor, so other
   * implementations fail with ClassCastException. The logger is taken from the shared singleton,
   * which must already exist when this runs.
   */
  public SessionManager(Startable executor, PrefsStore preference, Tagged clientManager, EventHandler eventHandler, DeviceProfileProvider deviceProfileProvider, AppConfig userPropertyProvider, IdentityProvider identityProvider) {
    super(preference);
    this.executor = executor;
    this.preference = preference;
    this.clientManager = clientManager;
    this.eventHandler = eventHandler;
    this.deviceProfileProvider = deviceProfileProvider;
    this.userPropertyProvider = userPropertyProvider;
    this.identityProvider = identityProvider;
    this.logger = Adbrix.getInstance().getLogger();
  }

  public final void startSession(Activity activity, Intent intent) {
    // A null activity keeps any earlier context, so getApplicationContext may still return null if
    // no activity was ever passed.
    if (activity != null) {
      this.applicationContext = activity.getApplicationContext();
    }

    // The sending flag is turned on only when canRun() is false; pauseSession turns it off
    // unconditionally.
    if (!this.canRun()) {
      this.eventHandler.setSending(true);
    }

    Date requestTime = new Date(System.currentTimeMillis());
    if (this.isSessionStarted) {
      this.logger.v(TAG, "session is already started", false);
      ((SharedPrefsStore) this.preference).putLong("TE9OR19MQVNUX09OX1JFU1VNRV9USU1F", requestTime.getTime());
      boolean isDeeplinkIntent = false;
      Intent lastIntent = null;
      // The activity's own intent wins over the intent argument when both carry a deep link.
      if (activity != null && activity.getIntent() != null && DeeplinkUtils.hasDeeplink(activity.getIntent())) {
        lastIntent = activity.getIntent();
        isDeeplinkIntent = true;
      } else if (intent != null && DeeplinkUtils.hasDeeplink(intent)) {
        lastIntent = intent;
        isDeeplinkIntent = true;
      }

      if (isDeeplinkIntent) {
        Uri deepLinkUri = DeeplinkUtils.getDeeplinkUri(lastIntent);
        if (deepLinkUri == null) {
          this.logger.d(TAG, "deep link uri is null", true);
          return;
        }
        this.logger.i(TAG, "deep link: " + deepLinkUri.toString(), false);
        if (deepLinkUri.toString().contains("#")) {
          String deepLinkUriStr = deepLinkUri.toString();
          deepLinkUriStr = deepLinkUriStr.replaceAll("\\#", "%23");
          deepLinkUri = Uri.parse(deepLinkUriStr);
        }
        String abxTokenId = deepLinkUri.getQueryParameter("abx_tid");
        String abxTrackerId = deepLinkUri.getQueryParameter("abx_tracker_id");
        String isUseAbxAppLink = deepLinkUri.getQueryParameter("is_used_abx_applink");
        boolean bIsUseAbxAppLink = false;
        // Boolean.parseBoolean ignores case, so "TRUE" gives true and any other text, such as
        // "yes", gives false.
        if (!StringUtils.isEmpty(isUseAbxAppLink)) {
          bIsUseAbxAppLink = Boolean.parseBoolean(isUseAbxAppLink);
        }

        // The stored token passed here is overwritten with this link's abx_tid just below, so the
        // next call compares against this token.
        if (!DeeplinkUtils.shouldIgnore(deepLinkUri.toString(), abxTokenId, bIsUseAbxAppLink, ((SharedPrefsStore)this.preference).getString("U1RSSU5HX0xBU1RfQUJYX1RJRA=="))) {
          DeepLinkOpenParamProvider deepLinkOpenParamProvider = new DeepLinkOpenParamProvider(this.preference, deepLinkUri.toString(), abxTokenId, abxTrackerId);
          DefaultEvent event = new DefaultEvent("deeplink_open", deepLinkOpenParamProvider.buildParams(), this.preference);
          SendSingleEventRequest request = new SendSingleEventRequest(event, this.preference, this.deviceProfileProvider, this.userPropertyProvider, this.identityProvider);
          request.prepare(requestTime);
          ((SharedPrefsStore)this.preference).putString("U1RSSU5HX0xBU1RfQUJYX1RJRA==", abxTokenId);
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfREVFUExJTktfSUQ=", request.requestId);
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfT1BFTl9JRA==", request.requestId);
          ((SharedPrefsStore) this.preference).prefs.edit().commit();
          // The ids are saved before the body is built and the request is handled, so anything
          // reading these keys while building sees this request's id.
          request.buildBody(requestTime);
          this.eventHandler.handleRequest(request, request.requestId, requestTime, true, true);
        }
      }

    } else {
      // With both defaults at 0 on a fresh install, the check is false. For example, if the stored
      // start-side time is 5000 and the end time is 3000, the earlier session never ended, so it
      // is closed here before a new one starts.
      if (((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19MQVNUX09OX1JFU1VNRV9USU1F", 0L) > ((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19MQVNUX1NFU1NJT05fRU5EX1RJTUU=", 0L)) {
        this.logger.v(TAG, "endSession is requested because there has been a history of sessions previously started without session finalization.", false);
        // Passes false as isTimedOut, unlike the timed-out path, which passes true.
        this.endSession(requestTime, false);
      }

      ((SharedPrefsStore) this.preference).putLong("TE9OR19MQVNUX09OX1JFU1VNRV9USU1F", requestTime.getTime());
      if (!this.canRun()) {
        this.logger.i(TAG, "startSession", false);
        StartSessionParamProvider provider = new StartSessionParamProvider(this.preference, activity, intent);
        DefaultEvent event = new DefaultEvent("start_session", provider.getParams(), this.preference);
        ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfU1RBUlRfU0VTU0lPTl9JRA==", System.currentTimeMillis() + ":" + UUID.randomUUID().toString());
        SendStartSessionEventRequest request = new SendStartSessionEventRequest(event, this.preference, this.deviceProfileProvider, this.userPropertyProvider, this.identityProvider);
        request.prepare(requestTime);
        String openType = provider.getOpenType();
        // Only first_open and deeplink_open record the request id; other open types store nothing
        // extra.
        if ("first_open".equals(openType)) {
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfRklSU1RfT1BFTl9JRA==", request.requestId);
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfT1BFTl9JRA==", request.requestId);
          ((SharedPrefsStore) this.preference).prefs.edit().commit();
          DeferredDeeplinkRequest deferredDeeplinkRequest = new DeferredDeeplinkRequest(event, this.preference, this.deviceProfileProvider, this.userPropertyProvider, this.identityProvider);
          ((DeferredDeeplinkRequest)deferredDeeplinkRequest).requestId = request.requestId;
          deferredDeeplinkRequest.prepare(requestTime);
          Job2 job = new Job2(new DeferredDeepLinkTask(this, deferredDeeplinkRequest));
          DefaultExecutor defaultExecutor = (DefaultExecutor) this.executor;
          synchronized (defaultExecutor) {
            defaultExecutor.postJob(job, REQUEST_DEFERRED_DEEP_LINK_DELAY);
          }
        } else if ("deeplink_open".equals(openType)) {
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfREVFUExJTktfSUQ=", request.requestId);
          ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfT1BFTl9JRA==", request.requestId);
        }

        ((SharedPrefsStore) this.preference).putLong("TE9OR19MQVNUX1NFU1NJT05fU1RBUlRfVElNRQ==", requestTime.getTime());
        // A blocked or sampled-out start_session is not sent, but the session-start timestamp
        // above is still stored and the session still counts as started.
        if (event.isBlockedByRule(this.preference)) {
          this.logger.d(TAG, "this event is blocked by remote config. event: " + event.toString(), false);
        } else if (event.isSampledOut(this.preference)) {
          this.logger.d(TAG, "this event is blocked by sampling filter. event: " + event.toString(), false);
        } else {
          ((SharedPrefsStore) this.preference).prefs.edit().commit();
          request.buildBody(requestTime);
          this.eventHandler.handleRequest(request, request.requestId, requestTime, true, true);
        }
      }

      // Reached even when canRun() is true and nothing was sent.
      this.isSessionStarted = true;
    }
  }

  /**
   * onActivityPaused에서 setSending(false)를 하고 얼마동안 무언가 요청된 것이 없으면 endSession 을 하기 위해 onActivity 에서 호출.
   */
  public final void pauseSession() {
    this.eventHandler.setSending(false);
    Date date = new Date(System.currentTimeMillis());
    ((SharedPrefsStore) this.preference).putLong("TE9OR19MQVNUX09OX1BBVVNFX1RJTUU=", date.getTime());
    // The pause timestamp is stored even when no job is posted. Each pause posts its own job, and
    // each one checks the conditions on its own.
    if (!this.isSessionStarted) {
      this.logger.v(TAG, "There is no history of sessions being started.", false);
    } else {
      Job2 job = new Job2(new SessionTimeTask(this, date));
      DefaultExecutor defaultExecutor = (DefaultExecutor) this.executor;
      synchronized (defaultExecutor) {
        defaultExecutor.postJob(job, SESSION_TIMEOUT);
      }
    }
  }

  public final boolean isSessionStarted() {
    return this.isSessionStarted;
  }

  public final void endSessionIfTimedOut(Date requestTime) {
    // Foreground state is checked first, so a timeout during foreground does nothing and leaves
    // the flag set.
    if (Adbrix.getInstance().isInForeground()) {
      this.logger.v(TAG, "onActivityPaused() is called and a certain amount of time has passed, but it is still in the foreground.", false);
    } else {
      // Despite its name, this reads the timestamp stored when start_session was last built. For
      // example, with now at 150000 and start at 100000, the gap of 50000 is ≤ 60000, so the
      // session is kept; at a start of 80000, the gap of 70000 ends it.
      long endSessionTime = ((SharedPrefsStore) this.preference).prefs.getLong("TE9OR19MQVNUX1NFU1NJT05fU1RBUlRfVElNRQ==", 0L);
      Date currentDate = new Date(System.currentTimeMillis());
      long afterSessionStartTime = currentDate.getTime() - endSessionTime;
      if (afterSessionStartTime <= SESSION_TIMEOUT) {
        this.logger.v(TAG, "Less than 60 seconds have passed since the session started.", false);
      } else {
        if (!this.isSessionStarted) {
          this.logger.v(TAG, "There is no history of sessions being started.", false);
          return;
        }

        this.endSession(requestTime, true);
        // The flag is cleared even if endSession did nothing because canRun() returned true.
        this.isSessionStarted = false;
      }
    }
  }

  /**
   * Used both for timed-out ends and for closing a leftover session at startup; the work happens
   * only when canRun() is false.
   */
  public final void endSession(Date requestTime, boolean isTimedOut) {
    if (!this.canRun()) {
      this.logger.i(TAG, "endSession", false);
      Date date = new Date(System.currentTimeMillis());
      ((SharedPrefsStore) this.preference).putLong("TE9OR19MQVNUX1NFU1NJT05fRU5EX1RJTUU=", date.getTime());
      ((SharedPrefsStore) this.preference).putString("U1RSSU5HX0xBU1RfRU5EX1NFU1NJT05fSUQ=", ((SharedPrefsStore) this.preference).getString("U1RSSU5HX0xBU1RfU1RBUlRfU0VTU0lPTl9JRA=="));
      RootParamProvider provider = new RootParamProvider(this.preference);
      DefaultEvent event = new DefaultEvent("end_session", provider.getRoot(), this.preference);
      SendSingleEventRequest request = new SendEndSessionEventRequest(event, this.preference, this.deviceProfileProvider, this.userPropertyProvider, this.identityProvider);
      ((SharedPrefsStore) this.preference).prefs.edit().commit();
      request.prepare(requestTime);
      this.eventHandler.handleRequest(request, request.requestId, requestTime, isTimedOut, true);
    }
  }

  /**
   * Static accessors expose private fields to code that holds a SessionManager reference, such as
   * the task objects that are given this instance.
   */
  public static Logger getLogger2(SessionManager session) {
    return session.logger;
  }

  public static PrefsStore getPreference(SessionManager session) {
    return session.preference;
  }

  public static Context getApplicationContext(SessionManager session) {
    return session.applicationContext;
  }

  public static Startable getExecutor(SessionManager session) {
    return session.executor;
  }

  public static Tagged getClientManager(SessionManager session) {
    return session.clientManager;
  }
}
