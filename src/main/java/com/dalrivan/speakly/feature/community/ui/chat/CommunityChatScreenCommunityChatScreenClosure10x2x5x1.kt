/*
 * Sends the composed text, or applies it as an edit when editingMessageId is set. An edit rewrites
 * the message in the view model's list in place. New text is appended as a local message with
 * status Sending and a temporary id, and the network send runs in SendTextMessageTask on the view
 * model scope. Both paths clear the input, and rebuildMessages is called after the list changes.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessage
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageStatus
import com.dalrivan.speakly.core.speaklymodel.community.ChatMessageType
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenAction
import com.dalrivan.speakly.core.speaklyrepository.user.ScreenView
import java.util.UUID
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class CommunityChatScreenCommunityChatScreenClosure10x2x5x1(
    private val viewModel: CommunityChatViewModel,
) : () -> Unit {
    override fun invoke() {
        submit()
    }

    fun submit() {
        val current = viewModel.messages
        val uiState = viewModel._uiState
            val editingId = uiState.value.editingMessageId
            if (editingId != null) {
                val newText = uiState.value.input.trim()
                val index = current.indexOfFirst { it.id == editingId }
                val editedMessage = current.getOrNull(index)
                // If the edited message is no longer in the list, the edit is dropped together
                // with the input.
                if (editedMessage == null) {
                    uiState.update { it.copy(input = "", editingMessageId = null) }
                } else {
                    // Empty or unchanged text leaves the message as it is, but still ends edit
                    // mode and scrolls to the message.
                    if (newText.isNotEmpty() && newText != editedMessage.text) {
                        current[index] = editedMessage.copy(text = newText, isEdited = true)
                        viewModel.removeMessageReaction(editingId)
                        viewModel.rebuildMessages()
                        // Negative ids are skipped. Local sends take their ids from tempIdCounter,
                        // which counts down.
                        if (editingId >= 0) viewModel.conversationChannel?.markRead(editingId, newText)
                    }
                    uiState.update {
                        it.copy(input = "", editingMessageId = null, scrollToMessageId = editingId)
                    }
                }
                viewModel.clearTypingState()
                return
            }

            val text = uiState.value.input.trim()
            // Whitespace-only input sends nothing and leaves the typing state as it is.
            if (text.isEmpty()) return
            viewModel.clearTypingState()
            if (viewModel.ideasRequested) {
                viewModel.ideasRequested = false
                viewModel.screenViewTracker.postEvent(ScreenView.CommunityConversation, ScreenAction.AI_SUGGESTION_SEND)
                val id = viewModel.conversationId
                if (id != null) {
                    viewModel.viewModelScope.launch { viewModel.communityChatRepository.markConversationIdeaUsed(id) }
                }
            }
            val clientId = UUID.randomUUID().toString()
            val replyPreview = uiState.value.reply?.let { with(viewModel) { it.target.toReplyPreview() } }
            // Keeps the new message strictly after the newest one even when the device clock is
            // behind. With the newest at 5000 and the clock at 4000, the timestamp is 5001.
            val timestamp = maxOf(System.currentTimeMillis(), (current.maxOfOrNull { it.sentAtMs } ?: 0L) + 1L)
            // Post-decrement: this message takes the current counter value, and the next send gets
            // one less.
            val tempId = viewModel.tempIdCounter--
            current += ChatMessage(
                id = tempId,
                clientId = clientId,
                text = text,
                type = ChatMessageType.Text,
                sentAtMs = timestamp,
                isOwn = true,
                status = ChatMessageStatus.Sending,
                isEdited = false,
                false,
                null,
                null,
                replyTo = replyPreview,
            )
            // The input, reply target and chosen starter text are cleared before the send runs, so
            // the task receives its text and reply as arguments.
            uiState.update {
                it.copy(input = "", reply = null, selectedStarterText = null)
            }
            viewModel.rebuildMessages()
            viewModel.viewModelScope.launch {
                SendTextMessageTask(this, viewModel, clientId, text, replyPreview).run()
            }
    }
}
