/*
 * A suspending function object that collects the view model's events, showing the restore success
 * message as a long toast for each emitted value until collection ends.
 */
package com.dalrivan.speakly.feature.paywall.ui.exitoffer

import android.content.Context
import com.dalrivan.speakly.feature.paywall.PaywallViewModel
import kotlinx.coroutines.CoroutineScope

internal class ExitOfferScreenExitOfferScreenClosure1x1(
    private val viewModel: PaywallViewModel,
    private val context: Context,
    private val restoreSuccessMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.collect(
            collector = ToastCollector(context, restoreSuccessMessage),
        )
    }
}
