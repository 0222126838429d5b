/*
 * Gives broadcast receivers a shared onReceive that logs each received intent through Timber, but
 * only when Logger.isEnabled is true, and always records it as a Sentry breadcrumb. A subclass
 * that overrides onReceive keeps this trace only if it calls super.
 */
package com.dalrivan.speakly.libraries.speaklyView.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.dalrivan.speakly.libraries.androidUtils.Logger
import com.dalrivan.speakly.libraries.androidUtils.describeSource
import io.sentry.Breadcrumb
import io.sentry.Sentry
import timber.log.Timber

open class BaseBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        "#LC onReceive(): intent = $intent".takeIf { Logger.isEnabled }?.let { message ->
            Timber.d("${describeSource()}: $message")
        }
        // The breadcrumb is built outside the Logger check, so Sentry keeps the trail of received
        // intents even when debug logging is off.
        val breadcrumb = Breadcrumb()
        breadcrumb.setMessage(describeSource() + " -- " + "#LC onReceive(): intent = $intent")
        Sentry.addBreadcrumb(breadcrumb)
    }
}
