package com.dalrivan.speakly.start

import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import com.synevik.server.SyneVikServer
import java.lang.reflect.Method
import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox

/**
 * Robolectric runner that starts the backend replacement on this machine before Robolectric creates
 * the application, and points the app at it through the system property [API_BASE_URL_PROPERTY]
 * (read by RemoteExportDataProviderImpl.getApiBaseUrl()). The backend lives outside the Android
 * sandbox, like a server would.
 */
class BackendRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    init {
        start()
    }

    /**
     * Android creates the manifest's content providers before Application.onCreate (the support
     * library's init provider hands the library its application there); Robolectric does so only
     * when its test environment is asked to.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType).invoke(environment, true)
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    companion object {
        const val API_BASE_URL_PROPERTY = "speakly.api.base.url"

        /**
         * SpeaklyApplication's crash guard posts a task that re-enters Looper.loop() on the main thread.
         * Robolectric runs the main looper on the test thread, where that nested loop would wait for
         * messages forever, so the tests take that one task off the queue before the looper first runs
         * (the default-handler half of the guard stays). Call before idling the main looper.
         */
        fun dropCrashGuardLoop() {
            val queue = android.os.Looper.getMainLooper().queue
            val next = android.os.Message::class.java.getDeclaredField("next").apply { isAccessible = true }
            var msg = android.os.MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(queue) as android.os.Message?
            while (msg != null) {
                val following = next.get(msg) as android.os.Message?
                val task = msg.callback
                if (task != null && task.javaClass.name.startsWith("com.dalrivan.speakly.SpeaklyApplication")) {
                    msg.target.removeCallbacks(task)
                }
                msg = following
            }
        }

        // The app's backend for the whole run; the repository tests start (and close) their own.
        private var backend: SpeaklyBackend? = null

        /** The support library's chat server replacement of the run (a test reaches it through the system class loader). */
        @JvmStatic
        var syneVikServer: SyneVikServer? = null
            private set

        @Synchronized
        fun start(): SpeaklyBackend =
            backend ?: SpeaklyBackend.startNew().also {
                backend = it
                // A test's sandbox has its own copy of this class: its first call leaves the app on the run's backend.
                if (System.getProperty(API_BASE_URL_PROPERTY) != null) return@also
                System.setProperty(API_BASE_URL_PROPERTY, it.baseUrl)
                // the support library's servers, which Help & feedback's chat talks to
                syneVikServer = SyneVikServer().start()
                System.setProperty("synevik.base.url", syneVikServer!!.baseUrl)
            }
    }
}
