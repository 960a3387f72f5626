/*
 * Routes the SDK's work messages through one controller. dispatch either runs a message at once
 * through handleJob or parks it in pendingJobs until initialization and a started session allow
 * it, and flushQueue later drains that queue. While draining, flushQueue bundles event-logging
 * messages so that only the last one sent can carry the immediate flag. handleJob's cases request
 * SDK configuration, start and pause sessions, log events, update user properties, toggle the
 * disabled flag and store the advertising ID. handleInitResponse saves remote settings and then
 * either schedules a queue flush or stores app info and starts periodic sending. logEvent
 * validates, filters and sends events, splitting item lists into pages of 100 under one batch id.
 */
package com.igaworks.adbrix.internal.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.igaworks.adbrix.Adbrix;
import com.igaworks.adbrix.AdbrixProperties;
import com.igaworks.adbrix.internal.http.JsonBody;
import com.igaworks.adbrix.internal.callbacks.CompletionCallback;
import com.igaworks.adbrix.internal.callbacks.InitCallback;
import com.igaworks.adbrix.internal.config.RemoteConfigEntry;
import com.igaworks.adbrix.internal.core.request.Request;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.GoogleAdvertisingIdProvider;
import com.igaworks.adbrix.internal.device.GoogleAdvertisingIdProviderImpl;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.device.PlayInstallReferrerProvider;
import com.igaworks.adbrix.internal.device.PlayInstallReferrerProviderImpl;
import com.igaworks.adbrix.internal.device.RemoteConfigsProvider;
import com.igaworks.adbrix.internal.event.DefaultEvent;
import com.igaworks.adbrix.internal.event.EventHandler;
import com.igaworks.adbrix.internal.event.PostponedEventsTask;
import com.igaworks.adbrix.internal.eventparams.CommonPropertyProvider;
import com.igaworks.adbrix.internal.eventparams.DefaultEventParamProvider;
import com.igaworks.adbrix.internal.eventparams.LoginEventParamProvider;
import com.igaworks.adbrix.internal.eventparams.LogoutEventParamProvider;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Job2;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.holder.RequestContext;
import com.igaworks.adbrix.internal.holder.Tagged;
import com.igaworks.adbrix.internal.json.BaseJSONArray;
import com.igaworks.adbrix.internal.json.BaseJSONObject;
import com.igaworks.adbrix.internal.json.PrefixedValueJSONObject;
import com.igaworks.adbrix.internal.network.HttpV1Client;
import com.igaworks.adbrix.internal.network.SingleAttemptRequestTask;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.request.DfnIdsRequest;
import com.igaworks.adbrix.internal.request.SdkConfigRequest;
import com.igaworks.adbrix.internal.request.SendSingleEventRequest;
import com.igaworks.adbrix.internal.response.BaseResponse2;
import com.igaworks.adbrix.internal.response.ConfigResponse;
import com.igaworks.adbrix.internal.session.SessionManager;
import com.igaworks.adbrix.internal.stoppable.Stoppable;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.util.ApplicationUtils;
import com.igaworks.adbrix.internal.util.DateFormats;
import com.igaworks.adbrix.internal.util.EventUtils;
import com.igaworks.adbrix.internal.util.MessageFormatter;
import com.igaworks.adbrix.internal.util.StringUtils;
import com.igaworks.adbrix.throwables.InvalidParameterException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.Timer;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultController extends Stoppable implements RequestMarker {
  public static final String TAG = "DefaultController";
  /**
   * Used for the package name and the PackageManager lookup in handleInitResponse.
   */
  public final Context context;
  public final Logger logger;
  /**
   * Cast to DefaultExecutor wherever a job is posted, and each postJob call is made while holding
   * that executor's lock.
   */
  public final Startable scheduler;
  public final PrefsStore preferences;
  /**
   * Cast to RequestContext so its listener can be handed to every HttpV1Client built here.
   */
  public final Tagged config;
  public final DeviceProfileProvider sessionProvider;
  /**
   * Holds the user-property JSON, its last hash, the snapshot id and the preference store that
   * cases 5 and 6 and the logout path update together.
   */
  public final AppConfig userPropertyProvider;
  public final IdentityProvider deviceInfoProvider;
  public final PlayInstallReferrerProvider installReferrerProvider;
  public final GoogleAdvertisingIdProvider googleAdIdProvider;
  /**
   * Starts and pauses sessions; dispatch asks it whether a session is started before running
   * ordinary messages directly.
   */
  public final SessionManager lifecycleTracker;
  /**
   * Receives every prepared SendSingleEventRequest through handleRequest, and is also told to
   * check postponed events, stop sending, or start sending on a timer.
   */
  public final EventHandler sessionManager;
  public final RemoteConfigsProvider remoteConfigProvider;

  /**
   * FIFO of Message2 objects waiting for initialization or a started session; type-3 messages are
   * put at the front so they run before the messages queued behind them.
   */
  public final LinkedList pendingJobs;
  /**
   * Holds a type-3 message that arrived before initialization; a later type-3 message replaces it,
   * so only the newest is kept.
   */
  public Message2 pendingJob;
  /**
   * Set true by handleJob's init case when the SDK is disabled or all-stopped, and by
   * handleInitResponse when it has a callback; until then flushQueue leaves queued messages in
   * place.
   */
  public boolean initialized;

  public DefaultController(Context context, Startable scheduler, PrefsStore prefs, Tagged config,
      DeviceProfileProvider session, AppConfig userProperty, IdentityProvider identityProvider,
      PlayInstallReferrerProvider installReferrerProvider,
      GoogleAdvertisingIdProvider googleAdvertisingIdProvider, SessionManager lifecycleTracker,
      EventHandler sessionManager, RemoteConfigsProvider remoteConfigProvider) {
    super(prefs);
    this.context = context;
    // The logger comes from the Adbrix singleton, not from the constructor arguments; pendingJobs
    // starts empty and initialized starts false.
    this.logger = Adbrix.getInstance().getLogger();
    this.scheduler = scheduler;
    this.preferences = prefs;
    this.config = config;
    this.sessionProvider = session;
    this.userPropertyProvider = userProperty;
    this.deviceInfoProvider = identityProvider;
    this.installReferrerProvider = installReferrerProvider;
    this.googleAdIdProvider = googleAdvertisingIdProvider;
    this.lifecycleTracker = lifecycleTracker;
    this.sessionManager = sessionManager;
    this.remoteConfigProvider = remoteConfigProvider;
    this.pendingJobs = new LinkedList();
  }

  /**
   * Decides whether a message runs now or waits: types 1 and 2 always run at once, type 3 waits
   * for initialization, and every other type waits for both initialization and a started session.
   */
  public final void dispatch(Message2 message) {
    if (IntOps.equalsChecked(message.type, 2)) {
      handleJob(message);
    } else if (IntOps.equalsChecked(message.type, 1)) {
      handleJob(message);
    } else if (IntOps.equalsChecked(message.type, 3)) {
      // Before initialization the type-3 message is parked in pendingJob and not queued, so it can
      // be placed ahead of later messages.
      if (initialized) {
        handleJob(message);
      } else {
        pendingJob = message;
      }
    } else {
      // On the next ordinary message a parked type-3 message is run if initialization is done, or
      // else put at the head of the queue so it precedes everything already waiting.
      if (pendingJob != null) {
        if (initialized) {
          handleJob(pendingJob);
        } else {
          pendingJobs.addFirst(pendingJob);
        }
        pendingJob = null;
      }
      if (!initialized || !lifecycleTracker.isSessionStarted()) {
        pendingJobs.offer(message);
      } else if (!pendingJobs.isEmpty()) {
        pendingJobs.offer(message);
      } else {
        handleJob(message);
      }
    }
  }

  /**
   * Runs one message by case, then calls flushQueue(null) so that anything queued runs as soon as
   * it can; the case-0 and case-1 branches skip that final flush. flushQueue calls back into
   * handleJob, so a nested flush may drain the rest of the queue before the outer loop continues.
   */
  public final void handleJob(final Message2 message) {
    logger.d(DefaultController.class.getSimpleName(),
        "handleJob: " + message.toString(), true);

    boolean bFlushQueue = true;
    switch (IntOps.decrementChecked(message.type)) {
      // args[0] is a LinkedList that flushQueue merges into pendingJobs and drains, so no second
      // flush is needed.
      case 0:
        flushQueue(message.args);
        bFlushQueue = false;
        break;
      // args[0] must be an InitCallback; the callback is finished here only on the two early
      // branches, otherwise it is passed to InitHandler with the config request.
      case 1: {
        final InitCallback initCallback = (InitCallback) message.args[0];
        // When disabled or all-stopped no request is sent, but initialized is still set so that
        // queued messages can be released by later flushes.
        if (isDisabled()) {
          logger.i(DefaultController.class.getSimpleName(),
              "No data is fetched from the server because the SDK has been disabled by user.",
              false);

          initialized = true;

          initCallback.onFinished();
        } else if (isAllStopped()) {
          logger.i(DefaultController.class.getSimpleName(),
              "No data is fetched from the server because the SDK has been all stopped by server.",
              false);

          initialized = true;

          initCallback.onFinished();
        } else {
          SdkConfigRequest request = new SdkConfigRequest(preferences);
          HttpV1Client httpClient =
              new HttpV1Client(scheduler, ((RequestContext) config).listener);
          logger.v(DefaultController.class.getSimpleName(), "Get remote configs from server.",
              false);
          // The config response is handed to an InitHandler built with this controller and the
          // callback; the 0 is passed through to send.
          httpClient.send(request, new InitHandler(this, initCallback), 0);
        }

        // No flush here because initialized may still be false while the config request is
        // pending.
        bFlushQueue = false;
        break;
      }
      case 2: {
        final Object[] args = message.args;
        final Activity activity = (Activity) args[0];
        // args[1] is optional; a null intent is passed straight to startSession.
        final Intent intent = args[1] == null ? null : (Intent) args[1];

        lifecycleTracker.startSession(activity, intent);

        // The daily-first-open check runs only when canRun() returns false, after the session has
        // already been started.
        if (!canRun()) {
          final String lastOpenDate =
              ((SharedPrefsStore) preferences).getString("U1RSSU5HX09QRU5FRF9EQVRFX1dIRU5fREFJTFlfRklSU1RfT1BFTg==");

          final String today =
              DateFormats.forPattern("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));

          // An empty stored date means no first open was ever recorded: today's yyyy-MM-dd string
          // is saved and no daily event is scheduled.
          if (StringUtils.isEmpty(lastOpenDate)) {
            logger.i(DefaultController.class.getSimpleName(), "First Open.", false);

            ((SharedPrefsStore) preferences).putString("U1RSSU5HX09QRU5FRF9EQVRFX1dIRU5fREFJTFlfRklSU1RfT1BFTg==",
                today);
          } else if (lastOpenDate.equals(today)) {
            // A stored date equal to today's string means the daily event already ran today, so
            // nothing is posted.
            logger.v(DefaultController.class.getSimpleName(),
                "The event will not be called because the date of the most recently called daily first open event is the same as today's date.",
                false);
          } else {
            // Any other stored date schedules DailyFirstOpenRunner to run after 60000 ms, one
            // minute after the session start.
            final Job2 job = new Job2(new DailyFirstOpenRunner(this));
            final DefaultExecutor executor = (DefaultExecutor) scheduler;
            synchronized (executor) {
              executor.postJob(job, 60000L);
            }
          }
        }

        break;
      }
      case 3: {
        final Activity activity = (Activity) message.args[0];

        // The session is paused first, and postponed events are checked afterwards.
        lifecycleTracker.pauseSession();

        sessionManager.checkPostponedEvents();

        break;
      }
      case 4: {
        final Object[] args = message.args;
        final String eventName = (String) args[0];

        // A single unbundled event is immediate when EventUtils.isKnownEvent accepts its name;
        // args[0] must be the event name String.
        logEvent(args, EventUtils.isKnownEvent(eventName));

        break;
      }
      case 5: {
        final Object[] args = message.args;

        // Only when canRun() returns false: args[0] is the key and args[1] the value of one user
        // property.
        if (!canRun()) {
          final String key = (String) args[0];
          final Object value = args[1];
          final AppConfig userProperties = userPropertyProvider;

          // Custom property keys get the "c:" prefix
          final String propertyKey =
              "abx:user_id".equals(key) || "abx:age".equals(key) || "abx:gender".equals(key)
                  ? key : "c:" + key;
          // A JSONException from put is logged and the method carries on to the change check with
          // whatever the properties hold.
          try {
            userProperties.properties.put(propertyKey, value);
          } catch (JSONException e) {
            userProperties.logger.w("UserPropertyProvider", e, true);
          }

          // Change detection compares the hash of the properties' JSON text with the stored hash;
          // setting the same value again yields the same text and hash, so nothing is saved or
          // sent.
          final int hashCode = userProperties.properties.toString().hashCode();
          if (hashCode == userProperties.propertiesHash) {
            break;
          }
          // A change gets a new random snapshot id, and both that id and the full property object
          // are written to preferences before the event is built.
          userProperties.propertiesHash = hashCode;
          final String snapshotId = userProperties.snapshotId = UUID.randomUUID().toString();
          ((SharedPrefsStore) userProperties.preferences)
              .putString("U1RSSU5HX1VTRVJfUFJPUEVSVFlfU05BUFNIT1RfSUQ=", snapshotId);
          final PrefixedValueJSONObject savedProperties = userProperties.properties;
          if (savedProperties != null) {
            ((SharedPrefsStore) userProperties.preferences)
                .putJsonObject("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", savedProperties);
          }
          userProperties.logger.i("UserPropertyProvider",
              "userProperty is changed. snapShotId: " + userProperties.snapshotId, true);

          // A user_property_changed event is built with params from DefaultEventParamProvider
          // given null properties; a blocked event is dropped, but the saved properties stay
          // changed.
          final DefaultEvent event = new DefaultEvent("user_property_changed", null, preferences);
          event.properties = new DefaultEventParamProvider(preferences, null).buildParams();
          if (event.isBlockedByRule(preferences)) {
            logger.d(DefaultController.class.getSimpleName(),
                "this event is blocked by remote config. event: " + event.toString(), false);
            break;
          }

          final Date requestDate = new Date(System.currentTimeMillis());
          final SendSingleEventRequest request = new SendSingleEventRequest(event, preferences,
              sessionProvider, userPropertyProvider, deviceInfoProvider);
          // prepare must run before handleRequest; the event is sent immediately only when its
          // category is "abx".
          request.prepare(requestDate);
          sessionManager.handleRequest(request, request.requestId, requestDate,
              "abx".equals(event.category), true);
        }

        break;
      }
      case 6: {
        final Object[] args = message.args;

        // Bulk version of case 5: a null or empty map does nothing, and null keys are skipped.
        if (!canRun()) {
          final Map map = (Map) args[0];
          if (map == null || map.isEmpty()) {
            break;
          }
          final AppConfig userProperties = userPropertyProvider;

          for (String key : (Set<String>) map.keySet()) {
            if (key == null) {
              continue;
            }
            final Object value = map.get(key);
            // Custom property keys get the "c:" prefix
            if (!("abx:user_id".equals(key) || "abx:age".equals(key) || "abx:gender".equals(key))) {
              // Same prefix rule as case 5. Example: {"level": 3, "abx:age": 20} is stored as
              // "c:level" and "abx:age".
              key = "c:".concat(key);
            }
            try {
              userProperties.properties.put(key, value);
            } catch (JSONException e) {
              userProperties.logger.w("UserPropertyProvider", e, true);
            }
          }

          // The hash check runs once after all keys are written, so a bulk update produces at most
          // one snapshot id and one user_property_changed event.
          final int hashCode = userProperties.properties.toString().hashCode();
          if (hashCode == userProperties.propertiesHash) {
            break;
          }
          userProperties.propertiesHash = hashCode;
          final String snapshotId = userProperties.snapshotId = UUID.randomUUID().toString();
          ((SharedPrefsStore) userProperties.preferences)
              .putString("U1RSSU5HX1VTRVJfUFJPUEVSVFlfU05BUFNIT1RfSUQ=", snapshotId);
          final PrefixedValueJSONObject savedProperties = userProperties.properties;
          if (savedProperties != null) {
            ((SharedPrefsStore) userProperties.preferences)
                .putJsonObject("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", savedProperties);
          }
          userProperties.logger.i("UserPropertyProvider",
              "userProperty is changed. snapShotId: " + userProperties.snapshotId, true);

          final DefaultEvent event = new DefaultEvent("user_property_changed", null, preferences);
          event.properties = new DefaultEventParamProvider(preferences, null).buildParams();
          if (event.isBlockedByRule(preferences)) {
            logger.d(DefaultController.class.getSimpleName(),
                "this event is blocked by remote config. event: " + event.toString(), false);
            break;
          }

          final Date requestDate = new Date(System.currentTimeMillis());
          final SendSingleEventRequest request = new SendSingleEventRequest(event, preferences,
              sessionProvider, userPropertyProvider, deviceInfoProvider);
          request.prepare(requestDate);
          sessionManager.handleRequest(request, request.requestId, requestDate,
              "abx".equals(event.category), true);
        }

        break;
      }
      case 7:
        startRemoteConfigFetch();

        break;
      // Writes true under the same preference key that case 9 later sets back to false, stops
      // sending, then runs startRemoteConfigFetch.
      case 8:
        ((SharedPrefsStore) preferences).putBoolean("Qk9PTEVBTl9TREtfRElTQUJMRQ==", true);

        sessionManager.stopSending();

        startRemoteConfigFetch();

        break;
      case 9: {
        // Only acts when isDisabled() is true: it clears the flag and requests SDK config again,
        // with the response going to a ReinitHandler instead of an InitHandler.
        if (!isDisabled()) {
          logger.v(DefaultController.class.getSimpleName(),
              "Since the SDK is not disabled, nothing happens.", false);
        } else {
          ((SharedPrefsStore) preferences).putBoolean("Qk9PTEVBTl9TREtfRElTQUJMRQ==", false);

          SdkConfigRequest request = new SdkConfigRequest(preferences);
          HttpV1Client httpClient =
              new HttpV1Client(scheduler, ((RequestContext) config).listener);
          logger.v(DefaultController.class.getSimpleName(), "Get remote configs from server.",
              false);
          httpClient.send(request, new ReinitHandler(this), 0);
        }

        break;
      }
      case 10: {
        final Object[] args = message.args;

        // args[0] is the advertising ID string and args[1] a Boolean opt-out flag, both passed on
        // unchanged.
        final String gaid = (String) args[0];
        final Boolean isOptOut = (Boolean) args[1];

        setGoogleAdId(gaid, isOptOut);

        break;
      }
      default:
        break;
    }

    // Every case except 0 and 1 ends by draining the queue.
    if (bFlushQueue) {
      flushQueue(null);
    }
  }

  /**
   * Checks postponed events, then posts UserPropertyResetRunner with no delay on the executor.
   */
  public final void startRemoteConfigFetch() {
    sessionManager.checkPostponedEvents();
    final Job2 job = new Job2(new UserPropertyResetRunner(this));
    final DefaultExecutor executor = (DefaultExecutor) scheduler;
    synchronized (executor) {
      executor.postJob(job, 0L);
    }
  }

  /**
   * Merges an optional incoming queue into pendingJobs and, once initialized, drains it
   * completely.
   */
  public final void flushQueue(Object[] args) {
    if (args != null) {
      LinkedList tmpQueue = (LinkedList) args[0];

      if (tmpQueue != null) {
        Message2 tmpSessionStartMessage = null;
        int tmpQueueSize = tmpQueue.size();

        // Non-type-3 messages are appended in order; for type-3 messages only the last one seen is
        // kept. Example: incoming [E1, S, E2] with pendingJobs empty gives [S, E1, E2].
        for (int i = 0; i < tmpQueueSize; i++) {
          Message2 message = (Message2) tmpQueue.get(i);

          if (IntOps.equalsChecked(message.type, 3)) {
            tmpSessionStartMessage = message;
          } else {
            pendingJobs.add(message);
          }
        }

        if (tmpSessionStartMessage != null) {
          pendingJobs.addFirst(tmpSessionStartMessage);
        }
      }
    }

    // Before initialization the merged queue is only logged as incomplete and kept for a later
    // flush.
    if (!initialized) {
      logger.w(DefaultController.class.getSimpleName(), "initialize is not completed", true);
    } else {
      if (!pendingJobs.isEmpty()) {
        logger.d(DefaultController.class.getSimpleName(),
            MessageFormatter.concat("queue: ", pendingJobs.toString()), true);
      }

      // Bundle log events
      ArrayList bundledList = new ArrayList();
      // Non-type-5 messages run at once through handleJob, while type-5 event messages are held
      // back, so they run after all other queued messages even if they arrived earlier.
      while (!pendingJobs.isEmpty()) {
        Message2 message = (Message2) pendingJobs.poll();
        if (message != null) {
          if (IntOps.equalsChecked(message.type, 5)) {
            bundledList.add(message);
          } else {
            handleJob(message);
          }
        }
      }

      // Every bundled event but the last is sent with immediate=false; the last gets true if any
      // event in the bundle has a known name. Example: [a, b, c] where only b is known: a false, b
      // false, c true.
      if (!bundledList.isEmpty()) {
        // If an immediate event is in the bundle, the whole bundle is sent immediately
        boolean bIsImmediateEvent = false;
        for (int i = 0; i < bundledList.size(); i++) {
          bIsImmediateEvent |= EventUtils.isKnownEvent((String)((Message2) bundledList.get(i)).args[0]);
          if (i == bundledList.size() -1) {
            logEvent(((Message2) bundledList.get(i)).args, bIsImmediateEvent);
          } else {
            logEvent(((Message2) bundledList.get(i)).args, false);
          }
        }
        logger.d(DefaultController.class.getSimpleName(), "handleJob: {type=LOG_EVENT(bundled), size=" + bundledList.size() + "}", true);
      }
    }
  }

  /**
   * Handles the SDK config response for initialization: it saves the version, stores any remote
   * settings, and then takes one of two branches depending on canRun().
   */
  public static void handleInitResponse(DefaultController controller, Request req,
      BaseResponse2 resp, InitCallback initCallback) {
    ((SharedPrefsStore) controller.preferences).saveVersion();

    // Wraps status, URL, body and the request's trace id; settings are read only on success with a
    // non-empty parsed body, and the branches after that run either way.
    final ConfigResponse configResponse = new ConfigResponse(resp.statusCode, resp.url,
        resp.body, req.getTraceId());
    final RemoteConfigsProvider remoteConfigProvider = controller.remoteConfigProvider;
    if (configResponse.isSuccess()) {
      final PrefsStore remoteConfigPrefs = remoteConfigProvider.prefsStore;
      final BaseJSONObject configJson = configResponse.parseBody();
      if (!StringUtils.isEmpty(configJson)) {
        // Fixed table passed unchanged to every RemoteConfigEntry built below.
        final HashMap configKeys = new HashMap();
        configKeys.put("3a2cf27458c9aa3e358f8fc0f002bff6", 0);
        configKeys.put("8893dc16b1b2534bab7b03727145a2bb", 1);
        configKeys.put("b781cbb29054db12f88f08c6e161c199", 2);
        configKeys.put("fe01d67a002dfa0f3ac084298142eccd", 3);
        configKeys.put("3f24e567591e9cbab2a7d2f1f748a1d4", 4);
        configKeys.put("c7a4476fc64b75ead800da9ea2b7d072", 5);
        configKeys.put("495bf9840649ee1ec953d99f8e769889", 6);
        configKeys.put("de5949721e6352f01dfef317c3e898a8", 7);
        configKeys.put("889560d93572d538078ce1578567b91a", 8);
        configKeys.put("2d6128bc89c98dc7a4462e8b310997a4", 9);
        configKeys.put("72b302bf297a228a75730123efef7c41", 10);
        configKeys.put("a9a58fdf2d0f37bad48f6894f08c0dbf", 20);
        configKeys.put("792aa0c6be3e339be78732f13b430afd", 30);
        configKeys.put("4ff258784836201af40c76e8eab23a99", 40);
        configKeys.put("ccf6184efe5e38da61ef2e9a30d1c1ea", 50);
        configKeys.put("a784e16cad62de5c22b5eb96428fe683", 60);
        configKeys.put("006f87892f47ef9aa60fa5ed01a440fb", 70);
        configKeys.put("4e026537a7d32360c5a22b7cb2e7f61a", 80);
        configKeys.put("b3f952d5d9adea6f63bee9d4c6fceeaa", 90);
        configKeys.put("df5d07e9c21209fb3b498f4ddee0f04e", 100);
        configKeys.put("79a7b1f0b4044985f75e8a83533608f2", 200);
        configKeys.put("c48ba993d35c3abe0380f91738fe2a34", 300);
        configKeys.put("9944fe83a25e72559c62d612485de579", 400);
        configKeys.put("c378985d629e99a4e86213db0cd5e70d", 500);
        configKeys.put("328356824c8487cf314aa350d11ae145", 600);
        configKeys.put("287c683aedfe88bbfb62cea45b29bd08", 700);
        configKeys.put("ecbdb882ae865a07d87611437fda0772", 800);
        configKeys.put("57f7e96f370e04546066ee921424c760", 900);
        configKeys.put("cb2a6b634f36e7f2f79d58956819a2d8", 1000);

        // RemoteConfigEntry returns -1 when its entry is missing. Each setting below is stored only
        // when it is present.
        final RemoteConfigEntry propertyKeyMax = new RemoteConfigEntry("green", configKeys, configJson);
        // Stored as a long under the same preference key that logEvent reads for its per-item key
        // limit, where the default is 100.
        final int maxKeys = propertyKeyMax.value;
        if (maxKeys != -1) {
          ((SharedPrefsStore) remoteConfigPrefs).putLong("TE9OR19DT05GSUdfUFJPUEVSVFlfS0VZX01BWA==", maxKeys);
          configResponse.logger.i("GetRemoteConfigsResponse",
              "LONG_S3_CONFIG_PROPERTY_KEY_MAX: " + propertyKeyMax.value, true);
        }

        // A value of 1 means true; any other value except -1 is stored as false. Example: 0 saves
        // false for the pause flag.
        final int pause = new RemoteConfigEntry("red", configKeys, configJson).value;
        if (pause != -1) {
          configResponse.adbrixPause = pause == 1;
          configResponse.logger.i("GetRemoteConfigsResponse",
              "LONG_S3_CONFIG_ADBRIX_PAUSE: " + configResponse.adbrixPause, true);
          ((SharedPrefsStore) remoteConfigPrefs).putBoolean("Qk9PTEVBTl9DT05GSUdfQURCUklYX1BBVVNF",
              configResponse.adbrixPause);
        }

        // Same rule as the pause flag: 1 is true, other present values are false, and -1 leaves
        // the stored value alone.
        final int allStop = new RemoteConfigEntry("blue", configKeys, configJson).value;
        if (allStop != -1) {
          configResponse.allStop = allStop == 1;
          configResponse.logger.i("GetRemoteConfigsResponse",
              "LONG_S3_CONFIG_ADBRIX_ALL_STOP: " + configResponse.allStop, true);
          ((SharedPrefsStore) remoteConfigPrefs).putBoolean("Qk9PTEVBTl9DT05GSUdfQURCUklYX0FMTF9TVE9Q",
              configResponse.allStop);
        }

        // "white" is read and logged every time, but written to preferences only when the array is
        // non-empty.
        configResponse.blockedEvents = configJson.optJSONArray("white");
        configResponse.logger.i("GetRemoteConfigsResponse",
            "STRING_S3_CONFIG_BLOCKED_EVTLIST: " + configResponse.blockedEvents, true);
        if (!StringUtils.isEmpty(configResponse.blockedEvents)) {
          ((SharedPrefsStore) remoteConfigPrefs).putJsonArray(configResponse.blockedEvents);
        }

        // The object from "eventSamplings" is cast to BaseJSONObject and, when non-empty, saved
        // under its own preference key.
        configResponse.eventSamplings = (BaseJSONObject) configJson.optJSONObject("eventSamplings");
        configResponse.logger.i("GetRemoteConfigsResponse",
            "STRING_S3_CONFIG_EVENT_SAMPLING_DATA: " + configResponse.eventSamplings, true);
        if (!StringUtils.isEmpty(configResponse.eventSamplings)) {
          ((SharedPrefsStore) remoteConfigPrefs).putJsonObject(
              "SlNPTl9PQkpFQ1RfQ09ORklHX0VWRU5UX1NBTVBMSU5HX0RBVEE=", configResponse.eventSamplings);
        }
      }
    }

    // When canRun() is true, postponed events are checked, a queue flush is posted, and
    // initialization is marked done only if a callback was given.
    if (controller.canRun()) {
      controller.sessionManager.checkPostponedEvents();
      final Job2 job = new Job2(new QueueFlushRunner(controller));
      final DefaultExecutor executor = (DefaultExecutor) controller.scheduler;
      synchronized (executor) {
        executor.postJob(job, 0L);
      }

      if (initCallback != null) {
        controller.initialized = true;
        initCallback.onFinished();
      }
    } else {
      // Save application info to prefs.
      final String appPackageName = controller.context.getPackageName();

      ((SharedPrefsStore) controller.preferences).putString("U1RSSU5HX1BBQ0tBR0VfTkFNRQ",
          appPackageName);
      ((SharedPrefsStore) controller.preferences).putString("U1RSSU5HX0lOU1RBTExFUg==",
          ApplicationUtils.getInstallerName(controller.context, appPackageName));

      final Context context = controller.context;
      String versionName;
      // If the package cannot be found, the error is logged and a null version name is stored.
      try {
        versionName = context.getPackageManager().getPackageInfo(appPackageName, 0).versionName;
      } catch (PackageManager.NameNotFoundException e) {
        Adbrix.getInstance().getLogger().e("ApplicationUtils", e, true);
        versionName = null;
      }
      ((SharedPrefsStore) controller.preferences).putString("U1RSSU5HX0FQUF9WRVJTSU9O",
          versionName);

      // Start sending events.
      final EventHandler eventHandler = controller.sessionManager;
      // A new Timer runs PostponedEventsTask first after SEND_INTERVAL_MS and then repeatedly with
      // that same delay between runs.
      eventHandler.setSending(true);
      eventHandler.timer = new Timer();
      final PostponedEventsTask task = eventHandler.timerTask =
          new PostponedEventsTask(eventHandler);
      eventHandler.timer.schedule(task, EventHandler.SEND_INTERVAL_MS,
          EventHandler.SEND_INTERVAL_MS);

      // With advertising-ID collection on, the ID fetch continues through InitChain; otherwise the
      // install referrer is refreshed through ReinitChain; both receive the same initCallback.
      if (AdbrixProperties.isCollectGoogleAdvertisingId()) {
        // ADID
        ((GoogleAdvertisingIdProviderImpl) controller.googleAdIdProvider)
            .fetchAdvertisingId(new InitChain(controller, initCallback));
      } else {
        // Install referrer
        ((PlayInstallReferrerProviderImpl) controller.installReferrerProvider)
            .refresh(new ReinitChain(controller, initCallback));
      }
    }
  }

  /**
   * Only when canRun() returns false: validates the name, drops blocked or sampled-out events,
   * then sends either item pages or one request. args[0] is the name and args[1] an optional
   * JSONObject of properties.
   */
  @SuppressWarnings("unchecked")
  public final void logEvent(Object[] args, boolean immediateEventCalled) {
    if (!canRun()) {
      String eventName = (String) args[0];

      boolean isValidName;
      if (StringUtils.isEmpty(eventName)) {
        Adbrix.getInstance().getLogger().e("EventUtils",
            String.format("Validation failed. Event Name is null or empty. [%s]", eventName), false);
        isValidName = false;
      } else if (eventName.contains("abx:") && EventUtils.standardEvents.contains(eventName)) {
        isValidName = true;
      } else {
        final int length = eventName.length();
        // Custom names need 2 to 32 characters drawn from lowercase letters, digits, underscore
        // and hyphen. Example: "purchase_1" passes, "Purchase" fails the pattern, "a" fails the
        // length.
        if (length >= 2 && length <= 32) {
          isValidName = Pattern.matches("^[a-z0-9_-]*$", eventName);
          if (!isValidName) {
            Adbrix.getInstance().getLogger().e("EventUtils",
                String.format("Validation failed. Invalid Event Name >> Key can use %s, so remove this key. [%s] ",
                    "[a-z0-9_-]", eventName), false);
          }
        } else {
          Adbrix.getInstance().getLogger().e("EventUtils",
              String.format("Validation failed. Event Name length must be at least 2 characters and no more than 32 characters. [%s]",
                  eventName), false);
          isValidName = false;
        }
      }
      if (!isValidName) return;

      JSONObject eventLevelJson = args[1] != null ? (JSONObject) args[1] : null;
      DefaultEvent event = new DefaultEvent(eventName, eventLevelJson, preferences);
      final BaseJSONObject properties = event.properties;

      // Blocked and sampled-out events are dropped with only a debug log; the caller is not told.
      if (event.isBlockedByRule(preferences)) {
        logger.d(DefaultController.class.getSimpleName(), "this event is blocked by remote config. event: " + event.toString(), false);
        return;
      }

      if (event.isSampledOut(preferences)) {
        logger.d(DefaultController.class.getSimpleName(), "this event is blocked by sampling filter. event: " + event.toString(), false);
        return;
      }

      // Events whose properties carry a non-empty "abx:items" array take the split path and return
      // from it; all others use the single-request path below.
      if (properties != null && properties.has("abx:items")) {
	      // Event split process
        final JSONArray itemArray = properties.optJSONArray("abx:items");
        if (!StringUtils.isEmpty(itemArray)) {
          final JSONArray bucketArr = new JSONArray();
          for (int idx = 0; idx < itemArray.length(); idx++) {
            // Each non-empty item is rebuilt keeping only valid keys with valid values, converted
            // by EventUtils.convertValue.
            final JSONObject itemObject = itemArray.optJSONObject(idx);

            if (StringUtils.isEmpty(itemObject)) {
              continue;
            }

            final BaseJSONObject json = new BaseJSONObject();

            // The per-item key limit is read for each item from preferences, with 100 when
            // handleInitResponse never stored one.
            final long MAX_PROPERTY_KEYS = ((SharedPrefsStore) preferences).prefs
                .getLong("TE9OR19DT05GSUdfUFJPUEVSVFlfS0VZX01BWA==", 100L);

            try {
              final Iterator<String> iter = itemObject.keys();
              int progress = 0;
              while (iter.hasNext()) {
                // The counter is incremented before a key is read, so at most MAX_PROPERTY_KEYS −
                // 1 keys are kept. Example: with 100, the loop stops after 99 keys.
                if (++progress >= MAX_PROPERTY_KEYS) {
                  logger.d(DefaultController.class.getSimpleName(),
                      "Reached maximum MAX_PROPERTY_KEYS: " + MAX_PROPERTY_KEYS, false);
                  break;
                }

                final String key = iter.next();
                if (!StringUtils.isEmpty(key) && EventUtils.isValidKey(key)) {
                  final Object value = itemObject.get(key);
                  if (EventUtils.isValidProperty(key, value)) {
                    json.put(key, EventUtils.convertValue(key, value));
                  }
                }
              }
              bucketArr.put(json);
            } catch (Exception e) {
              Adbrix.getInstance().getLogger().w(DefaultController.class.getSimpleName(), e,
                  true);
            }
          }

          // Event item split
          long page = 0;
          JSONArray nodeItemArr = new JSONArray();

          // Items are removed before the common params are built so they are not repeated; each
          // page then gets its own slice under "abx:items".
          properties.remove("abx:items");
          final DefaultEventParamProvider defaultEventParamProvider =
              new DefaultEventParamProvider(preferences, properties);
          PrefixedValueJSONObject commonProperties = defaultEventParamProvider.buildParams();

          final Date requestDate = new Date(System.currentTimeMillis());
          // Every page shares this batch id, made of the request time in milliseconds, a colon and
          // a random UUID, and one request date.
          String batchId = requestDate.getTime() + ":" + UUID.randomUUID().toString();

          // The counter also counts empty rebuilt items, but a page is sent only when it reaches
          // 100 while a non-empty item is being added.
          int progress = 0;
          for (int i = 0; i < bucketArr.length(); i++) {
            progress++;

            JSONObject tmpItem = bucketArr.optJSONObject(i);
            if (!StringUtils.isEmpty(tmpItem)) {
              final PrefixedValueJSONObject writableItem = new PrefixedValueJSONObject();

              try {
                final Iterator<String> iter = tmpItem.keys();
                while (iter.hasNext()) {
                  final String key = iter.next();
                  writableItem.put(key, tmpItem.get(key));
                }

                // Each item gets a generated abx:item_id and a computed abx:sales
                writableItem.put("abx:item_id", UUID.randomUUID().toString());
                writableItem.put("abx:sales", EventUtils.calculateSales(tmpItem));
              } catch (JSONException e) {
                logger.w(DefaultController.class.getSimpleName(), e, true);
              }

              nodeItemArr.put(writableItem);

              if (progress == 100) {
                // Event split limit reached.
                progress = 0;
                page++;

                // Example with 250 items: pages 1 and 2 are sent here with isLast false (150 and
                // 50 left), and the last 50 go out as page 3 after the loop. With exactly 200,
                // page 2 is last here and page 3 is still sent with an empty item array.
                final boolean isLast = bucketArr.length() - (page * 100) <= 0;

                PrefixedValueJSONObject writableCommonProperties = new PrefixedValueJSONObject();
                try {
                  final Iterator<String> iter = commonProperties.keys();
                  while (iter.hasNext()) {
                    String k = iter.next();
                    // putRaw copies the common params as they are into a fresh object for each
                    // page, so pages do not share page numbers or item arrays.
                    writableCommonProperties.putRaw(k, commonProperties.get(k));
                  }

                  // Record node counter
                  writableCommonProperties.put("abx:page", page);

                  // Put divided item array
                  writableCommonProperties.put("abx:items", nodeItemArr);
                } catch (JSONException e) {
                  logger.w(DefaultController.class.getSimpleName(), e, true);
                }

                // The same DefaultEvent is reused and its properties are replaced for each page.
                event.properties = writableCommonProperties;
                final SendSingleEventRequest request =
                    new SendSingleEventRequest(event, preferences, sessionProvider,
                        userPropertyProvider, deviceInfoProvider);
                // The generated requestId is replaced by the batch id; pages sent inside the loop
                // are never immediate.
                request.requestId = batchId;
                request.prepare(requestDate);
                sessionManager.handleRequest(request, batchId, requestDate, false, isLast);
                nodeItemArr = new BaseJSONArray();
              }
            }
          }

          // The final page is always sent, even with no items, and it alone carries the caller's
          // immediate flag and isLast true.
          page++;

          PrefixedValueJSONObject writableCommonProperties = new PrefixedValueJSONObject();
          try {
            final Iterator<String> iter = commonProperties.keys();
            while (iter.hasNext()) {
              String k = iter.next();
              writableCommonProperties.putRaw(k, commonProperties.get(k));
            }

            // Record node counter
            writableCommonProperties.put("abx:page", page);

            // Put divided item array
            writableCommonProperties.put("abx:items", nodeItemArr);
          } catch (JSONException e) {
            logger.w(DefaultController.class.getSimpleName(), e, true);
          }
          event.properties = writableCommonProperties;

          final SendSingleEventRequest request =
              new SendSingleEventRequest(event, preferences, sessionProvider,
                  userPropertyProvider, deviceInfoProvider);

          request.requestId = batchId;
          request.prepare(requestDate);
          sessionManager.handleRequest(request, batchId, requestDate, immediateEventCalled, true);
          return;
        }
      }

      DefaultEventParamProvider defaultEventParamProvider;
      // Login and logout use their own param providers, and any other name uses the default one.
      if ("abx:login".equals(eventName)) { // login event
        defaultEventParamProvider = new LoginEventParamProvider(preferences, properties);
      } else if ("abx:logout".equals(eventName)) { // logout event
        defaultEventParamProvider =
            new LogoutEventParamProvider(preferences, properties, userPropertyProvider);

        // Clear the stored user properties
        final AppConfig userProperties = userPropertyProvider;
        final JSONObject savedProperties = userProperties.properties;
        while (savedProperties.keys().hasNext()) {
          savedProperties.remove((String) savedProperties.keys().next());
        }
        // The hash is reset to that of the empty object so a later property set counts as a
        // change; the cleared object is saved to preferences.
        userProperties.propertiesHash = userProperties.properties.toString().hashCode();
        userProperties.snapshotId = UUID.randomUUID().toString();
        final PrefixedValueJSONObject clearedProperties = userProperties.properties;
        if (clearedProperties != null) {
          ((SharedPrefsStore) userProperties.preferences)
              .putJsonObject("SlNPTl9PQkpFQ1RfVVNFUl9QUk9QRVJUWQ==", clearedProperties);
        }
      } else { // common event
        defaultEventParamProvider = new DefaultEventParamProvider(preferences, properties);
      }

      // Params are built after the logout clear, so the logout provider sees the emptied
      // properties.
      event.properties = defaultEventParamProvider.buildParams();
      final Date requestDate = new Date(System.currentTimeMillis());

      final SendSingleEventRequest request = new SendSingleEventRequest(event, preferences,
          sessionProvider, userPropertyProvider, deviceInfoProvider);
      request.prepare(requestDate);
      sessionManager.handleRequest(request, request.requestId, requestDate, immediateEventCalled, true);
    }
  }

  /**
   * Only when canRun() returns false: stores a new advertising ID and opt-out flag, first sending
   * adid_changed when an earlier real ID differs.
   */
  public final void setGoogleAdId(String gaid, Boolean isOptOut) {
    if (canRun()) return;

    if (StringUtils.isEmpty(gaid)) {
      logger.i(DefaultController.class.getSimpleName(), "Google Advertising ID is null or empty", false);
      return;
    }

    // The all-zero ID string is rejected and nothing is stored.
    if ("00000000-0000-0000-0000-000000000000".equals(gaid)) {
      logger.i(DefaultController.class.getSimpleName(), "Invalid Google Advertising ID.", false);
      return;
    }

    // send adid changed event
    String oldGaid = ((SharedPrefsStore) preferences).getString("U1RSSU5HX0FESUQ=");

    // adid_changed is sent only when an earlier ID exists, differs from the new one, and does not
    // start with "uuid:".
    if (!StringUtils.isEmpty(oldGaid) && !gaid.equals(oldGaid) && !oldGaid.startsWith("uuid:")) {
      final PrefixedValueJSONObject adidParams = new PrefixedValueJSONObject();
      try {
        adidParams.put("abx:prev_gaid", oldGaid);
      } catch (JSONException e) {
        Adbrix.getInstance().getLogger().w("AdidChangedEventParamProvider", e, true);
      }
      final DefaultEvent event = new DefaultEvent("adid_changed", adidParams, preferences);
      try {
        adidParams.put("abx:prev_gaid", oldGaid);
      } catch (JSONException e) {
        Adbrix.getInstance().getLogger().w("AdidChangedEventParamProvider", e, true);
      }
      event.properties = adidParams;

      // A blocked or sampled-out adid_changed event returns before the new ID and opt-out flag are
      // saved.
      if (event.isBlockedByRule(preferences)) {
        logger.d(DefaultController.class.getSimpleName(), "this event is blocked by remote config. event: " + event.toString(), false);
        return;
      }

      if (event.isSampledOut(preferences)) {
        logger.d(DefaultController.class.getSimpleName(), "this event is blocked by sampling filter. event: " + event.toString(), false);
        return;
      }

      final Date requestDate = new Date();
      final SendSingleEventRequest request = new SendSingleEventRequest(event, preferences,
          sessionProvider, userPropertyProvider, deviceInfoProvider);
      request.prepare(requestDate);
      // A null request id is passed here, and the event is immediate only for category "abx".
      sessionManager.handleRequest(request, null, requestDate, "abx".equals(event.category), true);
    }

    logger.d(DefaultController.class.getSimpleName(), "Google Advertising ID is saved. ID: " + gaid, false);
    ((SharedPrefsStore) preferences).putString("U1RSSU5HX0dBSUQ=", gaid);

    ((SharedPrefsStore) preferences).putBoolean("Qk9PTEVBTl9BRElEX09QVF9PVVQ=", isOptOut);
  }

  /**
   * Finishes the callback right away when an id is already stored under its preference key;
   * otherwise builds and sends a signed id request.
   */
  public static void requestDfnId(DefaultController controller, CompletionCallback callback) {
    if (!StringUtils.isEmpty(((SharedPrefsStore) controller.preferences).getString("U1RSSU5HX0RGTl9JRA=="))) {
      callback.onFinished();
    } else {
      final Date requestDate = new Date(System.currentTimeMillis());

      final DfnIdsRequest request = new DfnIdsRequest(controller.preferences,
          controller.deviceInfoProvider, controller.sessionProvider);
      final BaseJSONObject requestJson = new BaseJSONObject();
      final CommonPropertyProvider commonPropertyProvider = new CommonPropertyProvider(requestDate,
          request.session, request.deviceInfo, request.sessionInfo);
      final String requestDatetime =
          DateFormats.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(requestDate);
      // The body carries identity, device_info and the request time formatted with a literal
      // trailing Z; a JSONException is logged and the body goes out with the fields added so far.
      try {
        requestJson.put("identity", commonPropertyProvider.buildIdentity());
        requestJson.put("device_info", commonPropertyProvider.buildDeviceInfo());
        requestJson.put("request_datetime", requestDatetime);
      } catch (JSONException e) {
        request.logger.w("GetDfnIdRequest", e, true);
      }
      final JsonBody requestBody = request.body;
      requestBody.json = requestJson;
      requestBody.enabled = true;
      // Headers are signed only after the JSON body is attached and enabled, with the same date as
      // request_datetime.
      request.signHeaders(requestDate);

      HttpV1Client httpClient = new HttpV1Client(controller.scheduler, ((RequestContext) controller.config).listener);
      final DfnIdHandler handler = new DfnIdHandler(controller, callback);
      // An empty URL is reported to the handler at once as an error response with code -1, so no
      // network job is posted.
      if (StringUtils.isEmpty(request.getUrl())) {
        handler.deliver(request, httpClient.buildErrorResponse(-1,
            new InvalidParameterException(), "url is null or empty", request));
      } else {
        // Otherwise one SingleAttemptRequestTask is posted with no delay on the HTTP client's
        // dispatcher, and its result goes to DfnIdHandler.
        final Job2 job = new Job2(new SingleAttemptRequestTask(httpClient, request, handler));
        final DefaultExecutor executor = (DefaultExecutor) httpClient.dispatcher;
        synchronized (executor) {
          executor.postJob(job, 0L);
        }
      }
    }
  }
}
