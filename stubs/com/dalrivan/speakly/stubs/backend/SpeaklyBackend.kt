/*
 * Stand-in replacement for the app's own HTTP backend, for tests and for starting the app here.
 * The real server cannot be had, so this serves the endpoints the app's Retrofit interfaces
 * (core/speaklyremote/api and the feature remote packages) and its two community WebSockets call,
 * on okhttp's mockwebserver3 bound to the loopback address. State (accounts, study progress, word
 * bank, community...) lives in memory, seeded from speakly-backend-seed.json beside this file;
 * every answer is computed from the request and that state. It speaks plain JSON (Gson trees),
 * not the app's DTO classes.
 *
 * Start: `val baseUrl = SpeaklyBackend.start()` gives e.g. "http://127.0.0.1:41234/api/v4/", the
 * value RemoteExportDataProvider.getApiBaseUrl() should return. From a shell:
 * `java -cp <classpath> com.dalrivan.speakly.stubs.backend.SpeaklyBackend [port]`.
 */
package com.dalrivan.speakly.stubs.backend

import java.io.File
import java.net.InetAddress
import mockwebserver3.MockWebServer

class SpeaklyBackend(seedJson: String = loadSeedText()) : AutoCloseable {

    internal val state = BackendState(seedJson)
    private val server = MockWebServer()

    /** Base URL ending in /api/v4/, as the app's Retrofit expects; valid after [startServer]. */
    lateinit var baseUrl: String
        private set

    fun startServer(port: Int = 0): String {
        server.dispatcher = BackendDispatcher(state)
        server.start(InetAddress.getLoopbackAddress(), port)
        baseUrl = server.url("/api/v4/").toString()
        return baseUrl
    }

    /** The clock the server dates points, streaks and sessions by; tests may set a fixed one. */
    var clock: java.time.Clock
        get() = synchronized(state) { state.clock }
        set(value) = synchronized(state) { state.clock = value }

    /** The code sent by SMS for the last phone-verification request of this number. */
    fun phoneCode(phoneNumber: String): String? = synchronized(state) { state.phoneCodeFor(phoneNumber) }

    /** The password-reset code mailed to this address, if one was requested. */
    fun passwordResetCode(email: String): String? = synchronized(state) { state.passwordResetCodes[email.lowercase()] }

    /** Makes a Play purchase token valid; purchases with any other token stay unvalidated. */
    fun registerPurchaseToken(purchaseToken: String, productSku: String) {
        synchronized(state) { state.validPurchaseTokens[purchaseToken] = productSku }
    }

    /** Signs in an account of the seed or one made through the API, as the app would. */
    fun tokenFor(email: String): String? = synchronized(state) { state.tokenForEmail(email) }

    override fun close() {
        server.close()
    }

    companion object {
        private const val SEED_NAME = "speakly-backend-seed.json"
        private const val SEED_DIR = "stubs/com/dalrivan/speakly/stubs/backend"

        @Volatile
        private var shared: SpeaklyBackend? = null

        /** Starts a fresh backend on a loopback port and returns its base URL. */
        @JvmStatic
        fun start(): String = startNew().baseUrl

        /** Starts a fresh backend and returns it, for callers that read its state. */
        @JvmStatic
        fun startNew(port: Int = 0): SpeaklyBackend =
            SpeaklyBackend().also { it.startServer(port); shared = it }

        /** The backend started last by [start] or [startNew]. */
        @JvmStatic
        fun current(): SpeaklyBackend? = shared

        /**
         * The seed is read from the system property speakly.backend.seed, else from the class
         * path, else from stubs/ under the working directory or one of its parents.
         */
        fun loadSeedText(): String {
            System.getProperty("speakly.backend.seed")?.let { return File(it).readText() }
            SpeaklyBackend::class.java.getResourceAsStream(SEED_NAME)?.use {
                return it.readBytes().toString(Charsets.UTF_8)
            }
            var dir: File? = File(System.getProperty("user.dir")).absoluteFile
            while (dir != null) {
                val candidate = File(dir, "$SEED_DIR/$SEED_NAME")
                if (candidate.isFile) return candidate.readText()
                dir = dir.parentFile
            }
            error("$SEED_NAME not found: set -Dspeakly.backend.seed=<path>")
        }

        @JvmStatic
        fun main(args: Array<String>) {
            val backend = startNew(args.firstOrNull()?.toInt() ?: 0)
            println(backend.baseUrl)
            Runtime.getRuntime().addShutdownHook(Thread { backend.close() })
            Thread.currentThread().join()
        }
    }
}
