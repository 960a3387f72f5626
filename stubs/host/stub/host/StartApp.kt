// The start command's harness (README, "Start the app"): does the host's part of starting the
// app under Robolectric (launcher, media player, message loop) and reports what the screen shows.
// A user's input can be given as -Dstart.input="tap:btnStart;text:etId=kim@example.com;back;wait:2000"
// (permissions:grant or permissions:deny answers the system's permission prompt)
// (view id names; text goes into the view or, for the app's input views, their inner edit text).
// Not a test: surefire runs it only when asked for by name (-Dtest=StartApp).
package stub.host

import android.app.Activity
import android.view.View
import android.widget.EditText
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        val backend = Host.backend()
        try {
            val activity = Host.launch().get()
            report("launched", activity)
            Host.idleFor(2_000)
            Host.finishVideos(activity)
            val intro = Host.currentFragment(activity)
            Host.idleUntil(30_000, "the intro to move on") {
                Host.currentFragment(activity) !== intro || Host.dialog() != null
            }
            Host.idleFor(1_000)
            report("splash video ended", activity)
            System.getProperty("start.input").orEmpty().split(";").map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                input(activity, step)
                Host.idleFor(1_500)
                Host.finishVideos(activity)
                report(step, activity)
            }
            println("backend calls: ${backend.calls()}")
        } finally {
            backend.stop()
        }
    }

    private fun input(activity: Activity, step: String) {
        val kind = step.substringBefore(':')
        val arg = step.substringAfter(':', "")
        when (kind) {
            "tap" -> Host.click(activity, id(activity, arg))
            "text" -> {
                val v = view(activity, arg.substringBefore('='))
                val edit = v as? EditText ?: Host.views(v).filterIsInstance<EditText>().first()
                edit.setText(arg.substringAfter('='))
            }
            "back" -> (activity as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
            "wait" -> Host.idleFor(arg.toLong())
            "permissions" -> Host.answerPermissions(activity, arg == "grant")
            else -> error("unknown input step $step")
        }
    }

    private fun id(activity: Activity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName).takeIf { it != 0 } ?: error("no id $name")

    private fun view(activity: Activity, name: String): View {
        val root = Host.dialog()?.window?.decorView ?: activity.window.decorView
        return root.findViewById(id(activity, name)) ?: error("$name is not on screen")
    }

    private fun report(moment: String, activity: Activity) {
        val fragment = Host.currentFragment(activity)
        println("== $moment: ${fragment?.javaClass?.simpleName ?: activity.javaClass.simpleName}" +
            (Host.dialog()?.let { " + dialog ${it.javaClass.simpleName}" } ?: ""))
        Host.visibleTexts(activity).forEach { println("   | $it") }
    }
}
