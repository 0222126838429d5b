/*
 * Hands every chats state it receives straight to the fragment's chats-state handler, with no
 * filtering or buffering.
 */
package com.synevik.library.ui.screens.chat

import com.synevik.library.repository.models.state.ChatsStateModel
import kotlinx.coroutines.flow.FlowCollector

class HcChatFragmentOnBindFlowInlinedLaunchOnLifecycleClosure7x1x1(private val fragment: HcChatFragment) : FlowCollector<ChatsStateModel> {
        override suspend fun emit(value: ChatsStateModel) {
            HcChatFragment.onChatsStateChanged(
                fragment,
                value
            )
        }

    }
