// The start command's harness (README, "Start the app"): does the host's part of starting the
// app under Robolectric and reports what the screen shows. Not a test: surefire runs it only when
// asked for by name (-Dtest=StartApp).
package stub.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = BackendServer.start()
        System.setProperty("carsuri.api.url", backend.url)
        try {
            val activity = Host.launch().get()
            report("launched", activity)
            Host.idleFor(1_000)
            Host.finishVideos(activity)
            report("splash video ended", activity)
            val intro = Host.currentFragment(activity)
            Host.idleUntil(30_000, "the intro to move on") {
                Host.currentFragment(activity) !== intro || Host.dialog() != null
            }
            Host.idleFor(1_000)
            report("after the intro", activity)
            println("backend calls: ${backend.calls()}")
        } finally {
            backend.stop()
        }
    }

    private fun report(moment: String, activity: android.app.Activity) {
        val fragment = Host.currentFragment(activity)
        println("== $moment: ${fragment?.javaClass?.simpleName ?: activity.javaClass.simpleName}" +
            (Host.dialog()?.let { " + dialog ${it.javaClass.simpleName}" } ?: ""))
        Host.visibleTexts(activity).forEach { println("   | $it") }
    }
}
