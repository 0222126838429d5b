package com.dalrivan.speakly.push

import com.dalrivan.speakly.core.androidutils.analytics.SpeaklyAnalytics
import com.dalrivan.speakly.core.androidutils.logError
import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklyremote.RemoteImportDataProvider
import com.dalrivan.speakly.core.speaklyrepository.notifications.NotificationsRepository
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Gets this device's FCM token and registers it with the backend (notifications/device-token/),
 * on app start and whenever FCM rotates the token. Each step is written to PushDiagnostics.
 */
@Singleton
class PushTokenRegistrar @Inject constructor(
    private val notificationsRepository: NotificationsRepository,
    private val remoteImportDataProvider: RemoteImportDataProvider,
    val diagnostics: PushDiagnostics,
    val analytics: SpeaklyAnalytics,
) {
    // Registration outlives the screen that asked for it.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun fetchAndRegisterToken() {
        val messaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            // No Firebase app is configured on this device, so there is no token to fetch.
            onTokenFetchFailed(e)
            return
        }
        messaging.token
            .addOnSuccessListener { token -> TokenFetchCallback(this).invoke(token) }
            .addOnFailureListener { e -> onTokenFetchFailed(e) }
    }

    fun refreshAfterTokenRotation(token: String) {
        launchRegistration(token, "rotation")
    }

    fun launchRegistration(token: String, source: String) {
        scope.launch { register(token, source) }
    }

    private suspend fun register(token: String, source: String) {
        // Tokens belong to a signed-in user; without one the backend has nobody to attach it to.
        if (remoteImportDataProvider.getToken() == null) {
            diagnostics.tokenRegistration = "skipped_no_user source=$source at=${PushDiagnostics.currentTimestamp()}"
            return
        }
        val languageCode = remoteImportDataProvider.getLanguageOverride() ?: remoteImportDataProvider.getDefaultLanguage()
        try {
            val created = notificationsRepository.registerDeviceToken(token, languageCode)
            diagnostics.tokenRegistration = "registered created=$created source=$source at=${PushDiagnostics.currentTimestamp()}"
            logEvent("[push] device token registered (source=$source, created=$created)")
        } catch (e: Exception) {
            diagnostics.tokenRegistration =
                "register_failed ${e::class.simpleName}: ${e.message} source=$source at=${PushDiagnostics.currentTimestamp()}"
            logError("[push] device token registration failed: ${e.message}", e)
            analytics.report(e, "[push] device token registration failed, ${diagnostics.summary()}")
        }
    }

    private fun onTokenFetchFailed(e: Exception) {
        diagnostics.tokenRegistration =
            "token_fetch_failed ${e::class.simpleName}: ${e.message} at=${PushDiagnostics.currentTimestamp()}"
        logError("[push] failed to get FCM token: ${e.message}")
        analytics.report(message = "[push] FCM token fetch failed: ${e::class.simpleName}: ${e.message}, ${diagnostics.summary()}")
    }
}
