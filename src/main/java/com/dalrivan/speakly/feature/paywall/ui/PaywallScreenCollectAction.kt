package com.dalrivan.speakly.feature.paywall.ui

import android.content.Context
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

// Shows the message as a toast every time the view model emits a toast event.
internal class PaywallScreenPaywallScreenClosure1x1(
    private val viewModel: PaywallViewModel,
    private val context: Context,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends for as long as the flow stays open, so it should run in a scope tied to the
     * screen's lifetime.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // The message is captured once at construction, so every toast repeats that text.
        viewModel.toastEvents.collect(ToastCollector(context, message))
    }
}
