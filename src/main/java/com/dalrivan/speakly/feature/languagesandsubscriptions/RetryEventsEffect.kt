/*
 * Collects the view model's retry events for as long as the flow runs and shows one fixed toast
 * per emission; the emitted value itself is not read.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import android.content.Context
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.CoroutineScope

internal class RetryEventsEffect(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.retryEvents.collect {
            showToast(context, "Error. Check logs")
        }
    }
}
