/*
 * Collects subscription events from the view model and maps each status to a toast: Success shows
 * successMessage, Error shows errorMessage.
 */
package com.dalrivan.speakly.feature.languagesandsubscriptions

import android.content.Context
import com.dalrivan.speakly.core.androidutils.Resource
import com.dalrivan.speakly.core.androidutils.showToast
import kotlinx.coroutines.CoroutineScope

internal class SubscriptionEventsEffect(
    private val viewModel: LanguagesAndSubscriptionsViewModel,
    private val context: Context,
    private val successMessage: String,
    private val errorMessage: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subscriptionEvents.collect { status ->
            when (status) {
                is Resource.Success -> showToast(context, successMessage)
                is Resource.Error -> showToast(context, errorMessage)
                else -> {}
            }
        }
    }
}
