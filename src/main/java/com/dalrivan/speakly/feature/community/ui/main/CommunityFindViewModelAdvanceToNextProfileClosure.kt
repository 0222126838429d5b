/*
 * Builds the UI model for one given discovery profile and publishes it as Content on the view
 * model's mutable state. If building throws, the error message is logged through the scope and the
 * state becomes LoadFailed.
 */
package com.dalrivan.speakly.feature.community.ui.main

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.DiscoveryProfile
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindViewModelAdvanceToNextProfileClosure(
    private val viewModel: CommunityFindViewModel,
    private val profile: DiscoveryProfile
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the prefetch-awaiting variant, no Loading state or minimum delay is applied here.
        val localMutableState = viewModel.mutableState
        runCatching { viewModel.buildUiModel(profile) }
            .onSuccess { uiModel ->
                localMutableState.value = CommunityFindState.Content(uiModel)
            }
            .onFailure { error ->
                scope.logEvent("[community-find] failed to show next discovery profile: " + error.message)
                localMutableState.value = CommunityFindState.LoadFailed
            }
    }
}
