/*
 * Suspend block that collects navigation events; for each one it clears the view model's ideas and
 * then calls the callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure4x1(
    private val viewModel: CommunityChatViewModel,
    private val onCollected: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.collect(ClearIdeasCollector(viewModel, onCollected))
    }
}
