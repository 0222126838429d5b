/*
 * Reacts to typing-throttle callbacks from ThrottleTypingWatcher for the chat input. One callback
 * enables or disables the send button by combining the watcher's allowance with the view model's
 * input block. When throttling starts, the other callback sends the customer's current draft over
 * the chat socket as two "message" events: first a typing insight carrying the user and the text,
 * then a changed notice naming the chat. Both callbacks read fragment.binding with !!, so they
 * must only run while the fragment's view is bound.
 */
package com.synevik.library.ui.screens.chat.chat

import com.synevik.library.ui.screens.chat.hideTyping
import com.synevik.library.utils.text.ThrottleTypingWatcher
import org.json.JSONObject

internal class HcChatFragmentCreateThrottleTypingWatcherClosure(private val fragment: HcChatFragment) : ThrottleTypingWatcher.Listener {
    override fun onTypingAllowedChanged(isAllowed: Boolean) {
        // Send stays disabled while the view model blocks input, even when typing is allowed.
        fragment.binding!!.hcInputView.setSendEnabled(isAllowed && !fragment.viewModel.isInputBlocked())
    }

    override fun onTypingThrottled(isThrottled: Boolean) {
        // The draft is read first, and nothing is sent when isThrottled is false.
        fragment.binding!!.hcInputView.getMessageText().let { text ->
            if (isThrottled) {
                val viewModel = fragment.viewModel
                // Typing is broadcast only for an open chat that is not a broadcast chat, whose
                // config does not hide typing and whose messages are not blocked; with no current
                // user, nothing is sent either.
                if (!viewModel.chatState.value.isClosed &&
                    !viewModel.chatsConfig.hideTyping &&
                    !viewModel.isBroadcastChat() &&
                    !viewModel.isMessagesBlocked()
                ) {
                    viewModel.currentUserModel?.let { user ->
                        val repository = viewModel.unsubscribeFromTypingEventsUseCase.socketRepository
                        val chatId = viewModel.chatId
                        // Typing event with the current draft text of the customer
                        val typingEvent = mapOf(
                            "event_id" to "typingInsight[${repository.organization}][$chatId]",
                            "event_data" to mapOf(
                                "user" to mapOf(
                                    "type" to "customer",
                                    "id" to user.id,
                                    "name" to user.name,
                                    "avatar" to null,
                                ),
                                "messageText" to text,
                            ),
                        )
                        repository.socket?.emit("message", JSONObject(typingEvent))
                        repository.logger.debug("HCSocketRepository", "you are typing: $typingEvent")
                        val changedEvent = mapOf(
                            "event_id" to "typingInsight[${repository.organization}].changed",
                            "event_data" to mapOf("chat" to chatId),
                        )
                        repository.socket?.emit("message", JSONObject(changedEvent))
                    }
                }
            }
        }
    }
}
