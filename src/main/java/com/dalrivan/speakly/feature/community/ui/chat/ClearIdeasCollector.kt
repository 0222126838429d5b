/*
 * Collects unit events from a flow and, for each one, clears the view model's ideas before running
 * the callback.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.flow.FlowCollector

internal class ClearIdeasCollector(
    private val viewModel: CommunityChatViewModel,
    private val onCollected: () -> Unit,
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        viewModel.clearIdeas()
        onCollected()
    }
}
