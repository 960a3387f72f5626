/*
 * Bridges Android activity lifecycle events to the SDK singleton. On create and on resume it
 * attempts debug-mode activation, and on resume and pause it reports foreground state. The intent
 * seen at the latest activity creation is held weakly and passed to onResume. Pause clears it, so
 * a resume without a fresh create reports a null intent.
 */
package com.igaworks.adbrix;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class AdbrixActivityLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "AdbrixActivityLifecycleCallbacks";

    /**
     * Weak, so a finished activity's intent is not kept alive; each onActivityCreated overwrites
     * it.
     */
    private WeakReference<Intent> intentWhenOnCreate;

    public WeakReference<Intent> getIntentWhenOnCreate() {
        return intentWhenOnCreate;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Adbrix.getInstance().activateDebugMode(activity);
        intentWhenOnCreate = new WeakReference<>(activity.getIntent());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adbrix.getInstance().getLogger().i(TAG, "onActivityPaused", false);
        Adbrix.getInstance().onPause(activity);

        Reference<?> intentWhenOnCreate = this.intentWhenOnCreate;
        if (intentWhenOnCreate != null && intentWhenOnCreate.get() != null) {
            intentWhenOnCreate.clear();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Adbrix.getInstance().getLogger().i(TAG, "onActivityResumed", false);
        Adbrix.getInstance().activateDebugMode(activity);
        // No prior create and a cleared or collected reference both give null.
        if (intentWhenOnCreate == null || intentWhenOnCreate.get() == null) {
            Adbrix.getInstance().onResume(activity, null);
        } else {
            Adbrix.getInstance().onResume(activity, intentWhenOnCreate.get());
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }
}
