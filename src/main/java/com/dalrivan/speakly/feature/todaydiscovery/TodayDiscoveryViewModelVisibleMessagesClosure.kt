package com.dalrivan.speakly.feature.todaydiscovery

import com.dalrivan.speakly.feature.todaydiscovery.model.DiscoveryMessage

/**
 * Picks which messages to display: once completion is Done every message shows, otherwise the
 * messages up to and including index.
 */
internal class TodayDiscoveryViewModelVisibleMessagesClosure :
    suspend (List<DiscoveryMessage>, Int, TodayDiscoveryViewModel.CompletionState) -> List<DiscoveryMessage> {

    // Once completed, every message is shown; before that the messages up to and including `index`.
    override suspend fun invoke(
        messages: List<DiscoveryMessage>,
        index: Int,
        completionState: TodayDiscoveryViewModel.CompletionState
    ): List<DiscoveryMessage> = if (completionState is TodayDiscoveryViewModel.CompletionState.Done) messages else messages.take(
        index + 1
    )
}
