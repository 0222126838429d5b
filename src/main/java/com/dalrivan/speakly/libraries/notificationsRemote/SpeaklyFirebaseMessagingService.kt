/*
 * Receives Firebase Cloud Messaging callbacks for new messages and refreshed tokens. Each event
 * goes to Timber only when Logger.isEnabled, and always goes to Sentry as a breadcrumb. Only
 * messages are then passed on for display.
 */
package com.dalrivan.speakly.libraries.notificationsRemote

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.synevik.library.core.SyneVik
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

class SpeaklyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Every incoming message is logged, recorded as a Sentry breadcrumb, then handed to SyneVik
     * to display.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // The message's full data map goes into both the debug log and the breadcrumb.
        val logText = "SpeaklyFirebaseMessagingService: onMessageReceived message.data = ${remoteMessage.data}"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            // The qualified this makes describeSource describe the service, not the Breadcrumb
            // receiver of apply.
            setMessage("${this@SpeaklyFirebaseMessagingService.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }

        SyneVik.showNotification(remoteMessage)
    }

    // Sent when a new token is generated.
    override fun onNewToken(token: String) {
        // The token value is kept out of the log text and the breadcrumb; only the event is
        // recorded.
        val logText = "SpeaklyFirebaseMessagingService: new token received"
        if (Logger.isEnabled) {
            Timber.d("${describeSource()}: $logText")
        }

        Breadcrumb().apply {
            setMessage("${this@SpeaklyFirebaseMessagingService.describeSource()} -- $logText")
        }.also {
            Sentry.addBreadcrumb(it)
        }
    }

}
