/*
 * Shows a long toast with the same fixed message for every emission of the view model's events
 * flow, ignoring the event value, until the collecting coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.paywall.ui

import android.content.Context
import android.widget.Toast
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

internal class PaywallV2ScreenPaywallV2ScreenClosure1x1(
    private val model: PaywallViewModel,
    private val context: Context,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.events.collect {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
    }
}
