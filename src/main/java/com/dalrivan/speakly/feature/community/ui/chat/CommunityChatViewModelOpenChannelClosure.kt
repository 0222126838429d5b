/*
 * Collects a conversation channel's socket events for as long as the calling coroutine runs, and
 * applies each one to CommunityChatViewModel. Events are handled one at a time in arrival order:
 * they change the view model's messages list and history or activity flags, then rebuild the shown
 * list or show the empty state. Error events are only logged.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import com.dalrivan.speakly.core.androidutils.logEvent
import com.dalrivan.speakly.core.speaklymodel.community.ChatSocketEvent
import com.dalrivan.speakly.core.speaklyrepository.community.ConversationChannel
import kotlinx.coroutines.CoroutineScope

/** Applies the conversation socket's events to the open chat. */
internal class CommunityChatViewModelOpenChannelClosure(
    private val channel: ConversationChannel,
    private val viewModel: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {
    /**
     * collect suspends until the events flow ends or the coroutine is cancelled; the scope is used
     * only for logging.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        channel.events.collect { event ->
            with(viewModel) {
                when (event) {
                    // Messages queued before the socket was up are sent now.
                    is ChatSocketEvent.Connected -> flushPending()
                    is ChatSocketEvent.History -> {
                        // Each History event upserts its messages, clears isLoadingNewer, marks
                        // history as loaded and adds one to historyPageCount. An empty message
                        // list after that shows the empty state.
                        event.messages.forEach { upsertMessage(it) }
                        hasOlderMessages = event.hasMoreBefore
                        isLoadingNewer = false
                        isHistoryLoaded = true
                        historyPageCount++
                        if (messages.isEmpty()) showEmptyState() else rebuildMessages()
                    }
                    is ChatSocketEvent.NewMessage -> {
                        upsertMessage(event.message)
                        // Only a partner's new message clears the partner activity; an own message
                        // leaves it as it is.
                        if (!event.message.isOwn) setPartnerActivity(null)
                        rebuildMessages()
                    }
                    is ChatSocketEvent.MessageUpdated -> {
                        upsertMessage(event.message)
                        rebuildMessages()
                    }
                    is ChatSocketEvent.MessageDeleted -> {
                        // An unknown id is ignored. A known message stays in place with its text
                        // removed and marked deleted.
                        val index = messages.indexOfFirst { it.id == event.messageId }
                        if (index >= 0) {
                            messages[index] = messages[index].copy(text = null, isDeleted = true)
                            rebuildMessages()
                        }
                    }
                    is ChatSocketEvent.ReceiptUpdated -> {
                        val index = messages.indexOfFirst { it.id == event.messageId }
                        // A receipt never lowers the status a message already has.
                        if (index >= 0 && event.status.getRank() > messages[index].status.getRank()) {
                            messages[index] = messages[index].copy(status = event.status)
                            rebuildMessages()
                        }
                    }
                    is ChatSocketEvent.TypingIndicator ->
                        if (event.profileId == null || event.profileId != ownProfileId) setPartnerActivity(event.status)
                    is ChatSocketEvent.ServerError -> scope.logEvent("[community-chat] server error ${event.code}: ${event.message}")
                    is ChatSocketEvent.Failed -> scope.logEvent("[community-chat] socket failed ${event.code}: ${event.reason}")
                }
            }
        }
    }
}
