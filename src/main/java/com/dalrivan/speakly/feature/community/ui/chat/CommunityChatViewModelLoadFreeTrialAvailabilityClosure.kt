/*
 * Fetches the first emission of the billing packages, logging only if that fails. The value itself
 * is discarded and nothing is written to UI state here.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

internal class CommunityChatViewModelLoadFreeTrialAvailabilityClosure(
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // first() suspends until the flow emits once and then stops collecting.
            viewModel.billingRepository.getPackages().first()
        }.onFailure {
            scope.logEvent("[community-ideas] failed to load packages for the trial label: " + it.message)
        }
    }
}
