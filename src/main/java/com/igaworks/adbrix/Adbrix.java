/*
 * Holds the SDK entry point as a process-wide singleton. It builds its collaborators on the first
 * initialize, applies the config, and then forwards app calls to the controller as numbered
 * Message2 jobs. Calls that arrive before the init job reports back are kept in a postponed queue.
 * That queue is handed to the controller as one batch when the init callback fires, so call order
 * is kept. The lifecycle callbacks registered by init drive onResume and onPause, and
 * activateDebugMode can persist a debug flag in preferences that initialize reads back later.
 */
package com.igaworks.adbrix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.igaworks.adbrix.internal.callbacks.InitCallback;
import com.igaworks.adbrix.internal.controller.DefaultController;
import com.igaworks.adbrix.internal.controller.Message2;
import com.igaworks.adbrix.internal.controller.RequestMarker;
import com.igaworks.adbrix.internal.core.callback.NetworkRequestListener;
import com.igaworks.adbrix.internal.device.AdIdentity;
import com.igaworks.adbrix.internal.device.AppConfig;
import com.igaworks.adbrix.internal.device.DeviceInfo;
import com.igaworks.adbrix.internal.device.DeviceProfileProvider;
import com.igaworks.adbrix.internal.device.GoogleAdvertisingIdProvider;
import com.igaworks.adbrix.internal.device.GoogleAdvertisingIdProviderImpl;
import com.igaworks.adbrix.internal.device.IdentityProvider;
import com.igaworks.adbrix.internal.device.PlayInstallReferrerProvider;
import com.igaworks.adbrix.internal.device.PlayInstallReferrerProviderImpl;
import com.igaworks.adbrix.internal.device.RemoteConfigsProvider;
import com.igaworks.adbrix.internal.event.EventHandler;
import com.igaworks.adbrix.internal.events.EventsDao;
import com.igaworks.adbrix.internal.json.LimitedLinkedList;
import com.igaworks.adbrix.internal.json.ValueChecks;
import com.igaworks.adbrix.internal.executor.DefaultExecutor;
import com.igaworks.adbrix.internal.executor.Startable;
import com.igaworks.adbrix.internal.session.SessionManager;
import com.igaworks.adbrix.internal.support.logger.Logger;
import com.igaworks.adbrix.internal.holder.RequestContext;
import com.igaworks.adbrix.internal.holder.Tagged;
import com.igaworks.adbrix.internal.preference.PrefsStore;
import com.igaworks.adbrix.internal.preference.SharedPrefsStore;
import com.igaworks.adbrix.internal.util.DateFormats;
import com.igaworks.adbrix.internal.util.MessageFormatter;
import com.igaworks.adbrix.internal.util.StringUtils;
import com.igaworks.adbrix.internal.crypto.Cipher;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONObject;

public class Adbrix {
    private static final String TAG = "Adbrix";
    private final static int MAX_POSTPONED_JOBS = 100;
    /**
     * Jobs issued while isInitCompleted is false, kept in call order until the init callback sends
     * them all as one message.
     */
    private final LimitedLinkedList postponedJobQueue;
    /**
     * Set to true only through markInitCompleted from the init callback; every public call checks
     * it to choose between dispatching now and queuing.
     */
    private boolean isInitCompleted;
    /**
     * Starts as the concrete logger type because the constructor, initialize and activateDebugMode
     * cast it to set enable and debugMode.
     */
    private Logger logger = new AdbrixLogger();
    private Startable executor;
    private Tagged clientManager;
    private EventHandler eventHandler;
    private IdentityProvider identityProvider;
    private DeviceProfileProvider deviceProfileProvider;
    private AppConfig userPropertyProvider;
    private PlayInstallReferrerProvider playInstallReferrerProvider;
    private RemoteConfigsProvider remoteConfigsProvider;
    private GoogleAdvertisingIdProvider googleAdvertisingIdProvider;
    private PrefsStore preference;
    private SessionManager sessionManager;
    private RequestMarker controller;
    private EventsDao eventsDao;

    /**
     * Set by blockDeferredDeepLinkLaunch and never cleared here, so one call keeps the block for
     * the rest of the process.
     */
    private boolean isDeferredDeepLinkLaunchBlocked;
    private AdbrixDeferredDeepLinkListener deepLinkListener;
    /**
     * True from onResume until the next onPause.
     */
    private boolean isInForeground;

    private String appKey;
    private String secretKey;
    /**
     * Stays false unless an initialize that has a context receives a config whose value for this
     * option equals Integer.MAX_VALUE.
     */
    private boolean collectGoogleAdvertisingId = false;
    /**
     * Guards registerActivityLifecycleCallbacks so repeated init calls do not add a second
     * callback, which would report every resume and pause twice.
     */
    private boolean isActivityLifecycleCallbacksRegistered;

    /**
     * Holder class: the instance is built once, when this class is first initialized by
     * getInstance. The constructor stays public, so other instances can exist, which is why the
     * static helpers below take the instance explicitly.
     */
    public static class Singleton {
        public static final Adbrix instance = new Adbrix();
    }

    /**
     * Logging starts enabled so early messages show; initialize later replaces this with the
     * config's logEnable. The executor is started before any collaborator exists because they are
     * all handed this same executor.
     */
    public Adbrix() {
        ((AdbrixLogger) logger).setEnable(true);

        executor = new DefaultExecutor(logger);
        if (!((DefaultExecutor) executor).isStarted()) {
            executor.start();
        }

        postponedJobQueue = new LimitedLinkedList();
    }

    public static Adbrix getInstance() {
        return Singleton.instance;
    }

    /**
     * These static helpers let the anonymous init callback reach the owning instance's private
     * state through Adbrix.this.
     */
    public static void markInitCompleted(Adbrix instance) {
        instance.isInitCompleted = true;
    }

    public static LimitedLinkedList getPostponedJobQueue(Adbrix instance) {
        return instance.postponedJobQueue;
    }

    public static RequestMarker getController(Adbrix instance) {
        return instance.controller;
    }

    /**
     * Each collaborator is created only while its field is still null, so a second call keeps the
     * first objects and only reapplies the keys, the config and the app-key check. Returns early
     * with nothing built when either key is null or empty, or when no preference store exists yet
     * and the context is null.
     */
    public final void initialize(Context context, String appKey, String secretKey, AdbrixConfig config) {
        this.appKey = appKey;
        this.secretKey = secretKey;

        boolean shouldInitialize = true;

        // The app key is checked first, so when both keys are empty only the app key error is
        // logged.
        if (StringUtils.isEmpty(appKey)) {
            logger.e(TAG, "App Key is invalid. App Key cannot be null or empty", false);
            shouldInitialize = false;
        } else if (StringUtils.isEmpty(secretKey)) {
            logger.e(TAG, "Secret Key is invalid. Secret Key cannot be null or empty", false);
            shouldInitialize = false;
        }

        if (!shouldInitialize) return;

        // The store comes first because the debug flag, identity, referrer, remote config and user
        // property providers all read from it.
        if (preference == null) {
            if (context == null) {
                getInstance().getLogger().i(TAG, "context is null", false);
                return;
            } else {
                preference = new SharedPrefsStore(context);
                getInstance().getLogger().v(TAG, "preference init", false);
            }
        }

        // Debug mode survives restarts: the flag written by activateDebugMode is read back here on
        // every initialize.
        boolean isDebugMode = ((SharedPrefsStore) preference).prefs
                .getBoolean("Qk9PTEVBTl9ERUJVR19NT0RFX0VOQUJMRUQ=", false);
        if (logger instanceof AdbrixLogger) {
            ((AdbrixLogger) logger).debugMode = isDebugMode;
        }

        if (isDebugMode) {
            logger.i(TAG, "Debug Mode is enabled.", true);
        }

        if (clientManager == null) {
            clientManager = new RequestContext();
        }
        if (deviceProfileProvider == null) {
            deviceProfileProvider = new DeviceInfo(context);
        }

        if (identityProvider == null) {
            identityProvider = new AdIdentity(preference);
        }

        if (playInstallReferrerProvider == null) {
            playInstallReferrerProvider = new PlayInstallReferrerProviderImpl(context, preference, executor);
        }

        if (remoteConfigsProvider == null) {
            remoteConfigsProvider = new RemoteConfigsProvider(preference);
        }

        if (eventsDao == null) {
            eventsDao = new EventsDao(context);
        }

        if (userPropertyProvider == null) {
            userPropertyProvider = new AppConfig(preference);
        }

        // Built in dependency order: the event handler needs the store and the identity providers,
        // the session manager needs the event handler, and the controller needs all of them.
        // Moving these blocks on a first call would pass nulls.
        if (eventHandler == null) {
            eventHandler = new EventHandler(preference, eventsDao, executor, clientManager, deviceProfileProvider, identityProvider);
        }

        if (sessionManager == null) {
            sessionManager = new SessionManager(
                    executor,
                    preference,
                    clientManager,
                    eventHandler,
                    deviceProfileProvider,
                    userPropertyProvider,
                    identityProvider);
        }

        if (googleAdvertisingIdProvider == null) {
            googleAdvertisingIdProvider = new GoogleAdvertisingIdProviderImpl(context, executor);
        }

        if (controller == null) {
            controller = new DefaultController(
                    context,
                    executor,
                    preference,
                    clientManager,
                    deviceProfileProvider,
                    userPropertyProvider,
                    identityProvider,
                    playInstallReferrerProvider,
                    googleAdvertisingIdProvider,
                    sessionManager,
                    eventHandler,
                    remoteConfigsProvider);
        }

        // Without a context the config is not applied at all, so logging and advertising ID
        // collection keep their previous values.
        if (context == null) {
            logger.w(TAG, "context is null", false);
        } else {
            if (config == null) {
                logger.w(TAG, "config is null", false);
                // A null config is treated as a default built one.
                config = new AdbrixConfig.Builder().build();
            }

            // Config options are ints. Logging is on only when logEnable equals Integer.MAX_VALUE.
            // Any other valid value turns it off, and so does an invalid one, which overrides the
            // constructor's true.
            if (ValueChecks.isValid(config.logEnable)) {
                logger.setEnable(config.logEnable == Integer.MAX_VALUE);
            } else {
                logger.setEnable(false);
            }

            // An invalid logLevel leaves the current level unchanged.
            if (ValueChecks.isValid(config.logLevel)) {
                logger.setLogLevel(config.logLevel);
            }

            if (ValueChecks.isValid(config.collectGoogleAdvertisingId)) {
                collectGoogleAdvertisingId = (config.collectGoogleAdvertisingId == Integer.MAX_VALUE);
            }
        }

        // If an earlier run stored a different app key, stored events and settings are wiped
        // first. On a first run the saved value is empty, so nothing is deleted. The new key is
        // written after the wipe, so it is the value left for the next comparison.
        String savedAppKey = ((SharedPrefsStore) preference).getString("U1URNZ4WV6QBPW1CRVc=");
        if (!StringUtils.isEmpty(savedAppKey) && !this.appKey.equals(savedAppKey)) {
            eventHandler.eventStore.deleteAll();
            ((SharedPrefsStore) preference).clearSettings();
            logger.i(TAG, "It is different from the service ID value you were saving. Remove existing data.", false);
        }

        ((SharedPrefsStore) preference).putString("U1URNZ4WV6QBPW1CRVc=", this.appKey);

        // The init job is sent whenever isInitCompleted is false. Its callback marks completion,
        // sends the whole postponed queue as one message of type 1, and then empties that same
        // list.
        if (isInitCompleted) {
            logger.v(TAG, "sdk initialization is already completed", false);
        } else {
            logger.i(TAG, "Adbrix SDK 3.0.5", false);
            ((DefaultController) controller).dispatch(new Message2(2, new InitCallback() {
                @Override
                public void onFinished() {
                    markInitCompleted(Adbrix.this);
                    ((DefaultController) getController(Adbrix.this)).dispatch(new Message2(1, getPostponedJobQueue(Adbrix.this)));
                    getPostponedJobQueue(Adbrix.this).clear();
                }
            }));
        }
    }

    /**
     * DeepLinkListener 가 Non-Null 이면
     * Deferred Deeplink 여부를 응답할때의 리스너
     */
    public final AdbrixDeferredDeepLinkListener getDeepLinkListener() {
        return deepLinkListener;
    }

    /**
     * Deferred Deeplink 실행을 막고, 결과를 받을 리스너를 등록함
     */
    public void blockDeferredDeepLinkLaunch(AdbrixDeferredDeepLinkListener listener) {
        // The flag is set even when the listener is null.
        isDeferredDeepLinkLaunchBlocked = true;
        this.deepLinkListener = listener;
    }

    public final boolean isDeferredDeepLinkLaunchBlocked() {
        return isDeferredDeepLinkLaunchBlocked;
    }

    public boolean isInForeground() {
        return isInForeground;
    }

    public final String getAppKey() {
        return appKey;
    }

    public final String getSecretKey() {
        return secretKey;
    }

    public final boolean getCollectGoogleAdvertisingId() {
        return collectGoogleAdvertisingId;
    }

    public Logger getLogger() {
        return logger;
    }

    public final Startable getExecutor() {
        return executor;
    }

    public final PrefsStore getPreference() {
        return preference;
    }

    /**
     * Passes a null config, which initialize replaces with a default one when a context is
     * available.
     */
    public void init(final Application app, final String appKey, final String secretKey) {
        init(app, appKey, secretKey, null);
    }

    /**
     * Lifecycle callbacks are registered before initialize runs, so activity events from then on
     * reach onResume and onPause, and they are queued until init completes.
     */
    public void init(final Application app, final String appKey, final String secretKey, final AdbrixConfig config) {
        {
            if (isActivityLifecycleCallbacksRegistered == false) {
                app.registerActivityLifecycleCallbacks(new AdbrixActivityLifecycleCallbacks());
                isActivityLifecycleCallbacksRegistered = true;
            }
        }

        {
            initialize(app.getApplicationContext(), appKey, secretKey, config);
        }
    }

    /**
     * Marks the app as foreground and sends message 3 with the activity and the intent captured at
     * creation, or queues it until init completes.
     */
    public final void onResume(Activity activity, Intent intent) {
        isInForeground = true;

        if (isInitCompleted) {
            ((DefaultController) controller).dispatch(new Message2(3, activity, intent));
        } else {
            postponedJobQueue.add(new Message2(3, activity, intent));
        }
    }

    /**
     * Mirror of onResume: it clears the foreground flag and dispatches or queues message 4.
     */
    public final void onPause(Activity activity) {
        isInForeground = false;

        if (isInitCompleted) {
            ((DefaultController) controller).dispatch(new Message2(4, activity));
        } else {
            postponedJobQueue.add(new Message2(4, activity));
        }
    }

    /**
     * 이벤트 로깅 api 콜 메서드
     *
     * @param eventName 이벤트 인덱스
     */
    public void logEvent(String eventName) {
        logEvent(eventName, null);
    }

    /**
     * 제이슨 오브젝트로 이벤트 파라미터 값을 함께 넣어 이벤트를 기록하는 메서드
     *
     * @param eventName  이벤트 인덱스
     * @param parameters 이벤트 인덱스 안에 이벤트 파라미터 값
     */
    public void logEvent(String eventName, JSONObject parameters) {
        // Empty names are rejected before queuing, so neither path ever carries a nameless event.
        if (StringUtils.isEmpty(eventName)) {
            getLogger().w(TAG, "event's name cannot be null or empty", false);
            return;
        }

        if (isInitCompleted) {
            ((DefaultController) controller).dispatch(new Message2(5, eventName, parameters));
        } else {
            postponedJobQueue.add(new Message2(5, eventName, parameters));
        }
    }

    /**
     * SDK 호출을 막음
     */
    public void disableSDK() {
        // Before init completes this is queued behind earlier jobs, so it takes effect in call
        // order within the replayed batch.
        if (isInitCompleted) {
            ((DefaultController) controller).dispatch(new Message2(9));
        } else {
            postponedJobQueue.add(new Message2(9));
        }
    }

    /**
     * SDK 호출을 허용함
     */
    public void enableSDK() {
        if (isInitCompleted) {
            ((DefaultController) controller).dispatch(new Message2(10));
        } else {
            postponedJobQueue.add(new Message2(10));
        }
    }

    /**
     * Applies only after initialize has created the request context; called earlier, the listener
     * is dropped and not kept for later.
     */
    public void setNetworkRequestListener(NetworkRequestListener listener) {
        if (clientManager != null) {
            ((RequestContext) clientManager).listener = listener;
        }
    }

    /**
     * Checks a one-minute token passed in the launching intent and, on a match, stores a flag that
     * turns on debug logging now and on every later initialize. Returns without change when debug
     * mode is already on, the activity or intent is missing, the action is neither the debug
     * action nor MAIN, or no token extra is present.
     */
    public final void activateDebugMode(final Activity activity) {
        if (logger.isDebugMode() || activity == null) {
            return;
        }

        Intent intent = activity.getIntent();
        if (intent == null) {
            return;
        }
        logger.d(TAG, MessageFormatter.concat("activateDebugMode. intent: ", intent.toString()), true);

        String action = intent.getAction();
        if (StringUtils.isEmpty(action)) {
            return;
        }

        if (!"com.igaworks.dfinery.intent.DEBUG".equals(action) && !Intent.ACTION_MAIN.equals(action)) {
            return;
        }

        String authorizationToken = intent.getStringExtra("DEBUG_MODE_AUTHORIZATION");
        if (StringUtils.isEmpty(authorizationToken)) {
            return;
        }

        // 패키지명, 현재 시각(분 단위), 액티비티 클래스명, 앱 키로 만든 토큰과 비교함
        Reference<Activity> reference = new WeakReference<>(activity);
        String confirmToken;
        if (reference.get() == null) {
            confirmToken = null;
        } else {
            String packageName = reference.get().getApplicationContext().getPackageName();
            String canonicalName = reference.get().getClass().getCanonicalName();
            // The timestamp has minute resolution in the device's default time zone, and its hash
            // code is what gets concatenated. A token therefore matches only within the same local
            // minute it was built for.
            DateFormat dateFormat = DateFormats.create("yyyyMMddHHmm");
            dateFormat.setTimeZone(TimeZone.getDefault());
            confirmToken = Cipher.encrypt(
                    MessageFormatter.concat(packageName, Integer.valueOf(dateFormat.format(new Date()).hashCode())),
                    MessageFormatter.concat(canonicalName, AdbrixProperties.getApplicationKey()));
            reference.clear();
        }
        // Any mismatch, including a token built for the previous minute, leaves debug mode off.
        if (StringUtils.isEmpty(confirmToken) || !confirmToken.equals(authorizationToken)) {
            return;
        }

        Context context = activity.getApplicationContext();
        // Creates the store when this runs before initialize has done so.
        if (preference == null) {
            if (context == null) {
                getInstance().getLogger().i(TAG, "context is null", false);
            } else {
                preference = new SharedPrefsStore(context);
                getInstance().getLogger().v(TAG, "preference init", false);
            }
        }
        ((SharedPrefsStore) preference).putBoolean("Qk9PTEVBTl9ERUJVR19NT0RFX0VOQUJMRUQ=", true);
        if (logger instanceof AdbrixLogger) {
            ((AdbrixLogger) logger).debugMode = true;
        }

        {
            getInstance().getLogger().i(TAG, "Debug mode is enabled.", false);
        }
    }
}
