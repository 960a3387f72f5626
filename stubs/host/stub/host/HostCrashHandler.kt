// Stand-in for the handler that Android's runtime installs for a thread's uncaught exception (a
// plain JVM has none): it reports the app's crash with its stack trace, and Host then fails the
// run that is driving the app. Installed before any test by surefire (pom.xml, listener).
package stub.host

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

class HostCrashHandler : RunListener() {
    override fun testRunStarted(description: Description?) {
        // Unlike Android's handler, which kills the process, this one only keeps the last crash.
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.println("FATAL EXCEPTION: ${thread.name}")
            e.printStackTrace()
            System.getProperties()[KEY] = e
        }
    }

    companion object {
        const val KEY = "host.crash"

        /** The app's last crash, once: the sandbox reads it through the JVM's properties. */
        fun takeCrash(): Throwable? = System.getProperties().remove(KEY) as? Throwable
    }
}
