/*
 * Handles the result of an ordered broadcast that carries push data. When the result code is OK
 * and the intent holds a "data" extra, it points the notifications helper at the host's
 * activities. It then requests a downloadable font on a short-lived background thread. The
 * callback for that font request receives the push data, the helper and the context.
 */
package com.synevik.library.core

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.HandlerThread
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import com.synevik.library.repository.models.push.HCPushDataModel
import android.content.ComponentName
import com.synevik.library.utils.extensions.ContextExtLoadFont1
import com.synevik.library.utils.syneVikKoin
import com.synevik.library.utils.notifications.HcNotificationsHelper
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.qualifier.StringQualifier
import unnamed.FocusSearchParams

class HcNotificationResultReceiver(private val customers: List<ComponentName>?): BroadcastReceiver(),
    KoinComponent {
    private val qualifier = StringQualifier("customer")
    /**
     * The helper is resolved lazily on the first qualifying broadcast, from the container returned
     * by getKoin with the "customer" qualifier.
     */
    private val helper: HcNotificationsHelper by lazy() {
        get(qualifier = qualifier)
    }

    override fun getKoin(): Koin = syneVikKoin()

    override fun onReceive(context: Context, intent: Intent) {
        // This reads the result code set by the broadcast sender or by earlier receivers in the
        // ordered chain, not a value from the intent.
        val resultCode = resultCode
        val data = intent.getParcelableExtra<HCPushDataModel>("data")

        // A missing extra or any result other than RESULT_OK makes the receive a no-op, so the
        // helper is never touched.
        if (data != null && resultCode == Activity.RESULT_OK) {
            // The host's activities become the notification's back stack.
            helper.parentIntents = customers?.map { Intent().setComponent(it) }
            // Runs with the push data once the notification font has been requested
            val onFontLoaded = FocusSearchParams(data, helper, context, 21.toByte())
            // A dedicated thread is used so that the font request's callback is delivered on this
            // thread's looper rather than the main thread.
            val thread = HandlerThread("fonts")
            thread.start()
            val handler = Handler(thread.looper)
            FontsContractCompat.requestFont(
                context,
                FontRequest("com.google.android.gms.fonts", "com.google.android.gms", "Gilroy", emptyList()),
                ContextExtLoadFont1(onFontLoaded),
                handler
            )
            thread.quitSafely()
        }
    }
}
