/*
 * Collects the channel's inbox event stream into an InboxEventCollector bound to the view model.
 * The call stays suspended for as long as the flow keeps emitting.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.speaklyrepository.community.InboxChannel
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatViewModelLoadClosure5x1(
    private val channel: InboxChannel,
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        channel.observeInbox().collect(InboxEventCollector(model))
    }
}
