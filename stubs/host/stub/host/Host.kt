// Stand-in for the parts of Android's host that Robolectric leaves to its caller: the launcher
// (start the app's launcher activity from the manifest), the media player (a video plays to its
// end), the message loop (run the main thread while background work finishes) and the screen
// (what it shows). Used by StartApp and by the tests that drive the app as a user would.
package stub.host

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import stub.backend.BackendServer
import java.util.concurrent.TimeUnit

object Host {

    /** This device's ANDROID_ID (one a run). */
    val deviceId = java.util.UUID.randomUUID().toString().replace("-", "").take(16)

    /** Starts the activity the manifest names as launcher, with the launcher's intent, on a device
     *  whose network reaches the internet (here: this machine) and that has an ANDROID_ID. */
    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, internet)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, deviceId)
        // A new process has no snackbar queue; one left by an earlier run in this JVM (its dismissal
        // was due on that run's loop) would hold back every later snackbar.
        Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager")
            .apply { isAccessible = true }.set(null, null)
        // nor CameraX, which would still know the cameras of an earlier run's device
        ProcessCameraProvider.shutdown()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().also { launched = it.get() }
    }

    /** The activity the last launch started. An earlier run's activity lives on in this JVM, and its
     *  late background calls may still show dialogs there, on no screen of this run. */
    private var launched: Activity? = null

    /** The backend stand-in started, with the app pointed at it (carsuri.api.url). */
    fun backend(): BackendServer = BackendServer.start().also { System.setProperty("carsuri.api.url", it.url) }

    /** Runs the main thread until [done] holds (background calls finish meanwhile), or fails. */
    fun idleUntil(timeoutMs: Long = 20_000, what: String = "the screen", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            tick()
            if (done()) return
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
        }
    }

    /** Runs the main thread for a while (on the wall clock and the device clock), letting posted and background work finish. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        val deviceEnd = SystemClock.uptimeMillis() + ms
        while (System.currentTimeMillis() < end || SystemClock.uptimeMillis() < deviceEnd) tick()
        ShadowLooper.idleMainLooper()
    }

    /** 20 ms pass on the device clock too, so delayed posts (timers, click gates) fall due. */
    private fun tick() {
        Thread.sleep(20)
        ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        HostCrashHandler.takeCrash()?.let { throw AssertionError("the app crashed", it) }
    }

    /** Every video view on screen plays to its end, as the media player would report. */
    fun finishVideos(activity: Activity): Int {
        idleFor(1_000) // the video plays for a while first
        val videos = views(activity.window.decorView).filterIsInstance<VideoView>()
        // Null is passed as the media player here, where Android's VideoView hands its own player
        // to the listener, so a listener that uses its argument would fail.
        videos.forEach { v -> shadowOf(v).onCompletionListener?.onCompletion(null) }
        return videos.size
    }

    /** The fragment the navigation host shows now. */
    fun currentFragment(activity: Activity): Fragment? {
        val fm = (activity as FragmentActivity).supportFragmentManager
        val host = fm.fragments.filterIsInstance<NavHostFragment>().firstOrNull() ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The dialogs the launched activity has shown, oldest first. */
    fun shownDialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { activityOf(it.context) === launched }

    /** The dialog on top of the launched activity, if one is showing. */
    fun dialog(): Dialog? = shownDialogs().lastOrNull()?.takeIf { it.isShowing }

    private fun activityOf(context: Context): Context =
        if (context is ContextWrapper && context !is Activity) activityOf(context.baseContext) else context

    /** The texts a user sees: shown text views of the dialog on top, or else of the activity. */
    fun visibleTexts(activity: Activity): List<String> {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        return views(root).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }
            .map { it.text.toString() }
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view with this id on screen (dialog first), clicked as a finger would: only one that is
     *  shown and has a size on screen. */
    fun click(activity: Activity, id: Int) {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        val all = (views(root) + views(activity.window.decorView)).distinct().filter { it.id == id }
        val v = all.firstOrNull(::onScreen)
            ?: error("no view ${activity.resources.getResourceEntryName(id)} on screen " + all.map { "(shown=${it.isShown}, ${it.width}x${it.height})" })
        // performClick calls the click listener directly, so the touch listeners and press states
        // that a real touch passes through are skipped.
        v.performClick()
        ShadowLooper.idleMainLooper()
    }

    /** Shown and with a size, so a finger can reach it. */
    fun onScreen(v: View): Boolean = v.isShown && v.width > 0 && v.height > 0

    /** The system's permission prompt answered by the user: all asked permissions granted or denied. */
    fun answerPermissions(activity: Activity, grant: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission ?: error("no permission request")
        val asked = request.requestedPermissions
        // Every asked permission gets the same answer, where the system prompt lets a user grant
        // some and deny others.
        if (grant) shadowOf(activity.application).grantPermissions(*asked)
        val results = IntArray(asked.size) { if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        activity.onRequestPermissionsResult(request.requestCode, asked, results)
        ShadowLooper.idleMainLooper()
    }
}
