// Stand-in for the parts of Android's host that Robolectric leaves to its caller: the launcher
// (start the app's launcher activity from the manifest), the media player (a video plays to its
// end), the message loop (run the main thread while background work finishes) and the screen
// (what it shows). Used by StartApp and by the tests that drive the app as a user would.
package stub.host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

object Host {

    /** Starts the activity the manifest names as launcher, with the launcher's intent. */
    @Suppress("UNCHECKED_CAST")
    fun launch(): ActivityController<Activity> {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("no launcher activity in the manifest")
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** Runs the main thread until [done] holds (background calls finish meanwhile), or fails. */
    fun idleUntil(timeoutMs: Long = 20_000, what: String = "the screen", done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            if (System.currentTimeMillis() > end) error("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** Runs the main thread for a while, letting posted and background work finish. */
    fun idleFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }

    /** Every video view on screen plays to its end, as the media player would report. */
    fun finishVideos(activity: Activity): Int {
        val videos = views(activity.window.decorView).filterIsInstance<VideoView>()
        videos.forEach { v -> shadowOf(v).onCompletionListener?.onCompletion(null) }
        return videos.size
    }

    /** The fragment the navigation host shows now. */
    fun currentFragment(activity: Activity): Fragment? {
        val fm = (activity as FragmentActivity).supportFragmentManager
        val host = fm.fragments.filterIsInstance<NavHostFragment>().firstOrNull() ?: return null
        return host.childFragmentManager.primaryNavigationFragment ?: host.childFragmentManager.fragments.lastOrNull()
    }

    /** The dialog on top, if one is showing. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** The texts a user sees: shown text views of the dialog on top, or else of the activity. */
    fun visibleTexts(activity: Activity): List<String> {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        return views(root).filterIsInstance<TextView>()
            .filter { it.isShown && it.text.isNotBlank() }
            .map { it.text.toString() }
    }

    fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /** The view with this id on screen (dialog first), clicked as a finger would. */
    fun click(activity: Activity, id: Int) {
        val root = dialog()?.window?.decorView ?: activity.window.decorView
        val v = root.findViewById<View>(id) ?: activity.findViewById(id) ?: error("no view ${activity.resources.getResourceEntryName(id)}")
        v.performClick()
        ShadowLooper.idleMainLooper()
    }
}
