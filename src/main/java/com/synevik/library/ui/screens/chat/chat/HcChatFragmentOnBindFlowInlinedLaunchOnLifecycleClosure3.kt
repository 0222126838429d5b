package com.synevik.library.ui.screens.chat.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle

import com.synevik.library.core.options.chat.HcChatViewType
import com.synevik.library.repository.models.state.ChatsStateModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * Updates the toolbar home button and unread counter from chat list state.
 */
internal class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure3(
    private val lifecycleOwner: LifecycleOwner,
    private val flow: StateFlow<ChatsStateModel>,
    private val fragment: HcChatFragment,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Lifecycle.State.DESTROYED means repeatOnLifecycle never starts this collection.
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.DESTROYED) {
            flow.collect { value ->
                with(fragment) {
                    with(binding) {
                        toolbar.setHomeButtonVisible(
                            isVisible = with(chatViewModel) {
                                with(config.value) {
                                    // The home button shows when the customer has chats or the
                                    // view type is not CHAT_ONLY, so the chat list is reachable.
                                    isCustomerHaveChats ||
                                            chatViewType != HcChatViewType.CHAT_ONLY
                                }
                            },
                        )
                    }
                    // The unread counter comes from the collected state, while visibility reads
                    // the view model config at the time of emission.
                    binding.toolbar.setNumber(value.unreadChatsCount)
                }
            }
        }
    }
}
