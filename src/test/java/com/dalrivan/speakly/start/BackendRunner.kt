package com.dalrivan.speakly.start

import com.dalrivan.speakly.stubs.backend.SpeaklyBackend
import org.robolectric.RobolectricTestRunner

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

    companion object {
        const val API_BASE_URL_PROPERTY = "speakly.apiBaseUrl"

        @Synchronized
        fun start(): SpeaklyBackend {
            SpeaklyBackend.current()?.let { return it }
            return SpeaklyBackend.startNew().also { System.setProperty(API_BASE_URL_PROPERTY, it.baseUrl) }
        }
    }
}
