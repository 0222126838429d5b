/*
 * Reacts to each socket event from the view model's socket repository. Customer changes become a
 * blocked-state update or a rerun of initialization, unread chat counts become an app event, and
 * team availability sets chat visibility and the hidden state.
 */
package com.synevik.library.core

import com.synevik.library.core.SyneVik.State
import com.synevik.library.repository.socket.SocketRepository.SocketEvent
import com.synevik.library.utils.extensions.sendEventWithDefaults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class SocketEventsCollector(
    private val viewModel: SyneVikViewModel
) : FlowCollector<SocketEvent> {

    override suspend fun emit(value: SocketEvent) {
        with(viewModel) {
            when (value) {
                is SocketEvent.CustomerChanged -> {
                    val socketEvent = value.event
                    // If has blocked status
                    if (socketEvent.hasBlockedStatus()) {
                        if (socketEvent.isBlockedUser()) {
                            setState(State.ERROR_BLOCKED_USER)
                        } else {
                            // Unblocking reruns initialization only if the SDK is currently in the
                            // blocked-user error state, so other states are left alone.
                            val currentState = getStateUseCase().current
                            if (currentState == State.ERROR_BLOCKED_USER) {
                                // The view model itself serves as the coroutine scope
                                launch {
                                    CustomerChangedTask(viewModel).run()
                                }
                            }
                        }
                    }
                }
                is SocketEvent.ChatsUnreadChanged -> {
                    val socketEvent = value.event
                    // context must be set before unread counts arrive, since it is
                    // force-unwrapped; the count is sent as a string under UNREAD_CHATS.
                    context!!.sendEventWithDefaults(
                        SyneVik.Event.ON_UNREAD_COUNT_CHANGED,
                        mapOf("UNREAD_CHATS" to socketEvent.unreadChatsCount.toString())
                    )
                }
                is SocketEvent.TeamEnabled -> {
                    val event = value.event
                    // Visibility follows the flag either way, but the state changes to HIDDEN only
                    // when chat is disabled.
                    setChatVisibilityUseCase(event.isChatEnabled())
                    if (!event.isChatEnabled()) {
                        setState(State.HIDDEN)
                    }
                }
            }
        }
    }
}
