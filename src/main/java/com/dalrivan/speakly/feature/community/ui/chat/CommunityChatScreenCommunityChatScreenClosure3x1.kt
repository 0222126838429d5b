/*
 * Suspend block that collects the view model's UI events and calls the callback once per event,
 * suspending while it collects.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure3x1(
    private val viewModel: CommunityChatViewModel,
    private val onCollected: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEvents.collect(OnCollectedCollector(onCollected))
    }
}
