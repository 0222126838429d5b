/*
 * Turns chat-creation threshold updates from the delegate into a ChatCreationAllowedState that
 * counts down once per second. Each upstream value is first mapped to a ChatCreationThreshold, or
 * to null when there is no data. flatMapLatest then runs a countdown flow for each threshold and
 * cancels any countdown still running when a new value arrives. stateIn holds the result in the
 * given scope. It starts eagerly with Unknown, so state has a current value even with no
 * collector.
 */
package com.synevik.library.ui.screens.chats_list

import com.synevik.library.repository.use_cases.HcCustomerInitializedUseCase
import com.synevik.library.repository.use_cases.HcGetChatsCreationThresholdUseCase
import com.synevik.library.ui.models.chat.ChatCreationThreshold
import com.synevik.library.ui.screens.chats_list.delegates.ChatsUpdatesDelegate
import com.synevik.library.utils.logger.HcLogger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class ChatsThresholdWarden(
    private val scope: CoroutineScope,
    delegate: ChatsUpdatesDelegate,
    private val customerInitializedUseCase: HcCustomerInitializedUseCase,
    private val chatsCreationThresholdUseCase: HcGetChatsCreationThresholdUseCase,
    private val logger: HcLogger,
) : CoroutineScope by scope {

    val state = delegate.thresholdState
        .map { data ->
            when {
                // Before the customer is initialized, a made-up threshold with -1 delay and -1
                // excess is produced, and the countdown below treats it as Allowed.
                !customerInitializedUseCase() -> ChatCreationThreshold(
                    creationDelayMillis = -1,
                    chatExcessCount = -1
                )

                data == null -> null

                else -> chatsCreationThresholdUseCase(
                    lastChatCreationTimeMillis = data.lastChatCreationTime,
                    customerChatCreationTimesMillis = data.customerChatsCreationTime
                )
            }
        }
        .flatMapLatest { threshold ->
            flow {
                if (threshold == null) {
                    emit(ChatCreationAllowedState.Unknown)
                    return@flow
                }

                var remainingMillis = threshold.creationDelayMillis
                val excessCount = threshold.chatExcessCount
                val allowed = excessCount < 0 && remainingMillis <= 0L
                logger.debug(TAG, "Called with data: $threshold, allowed: $allowed")

                // Any zero or negative delay counts as allowed at once, whatever the excess count.
                if (remainingMillis <= 0L) {
                    emit(ChatCreationAllowedState.Allowed)
                    return@flow
                }

                // Count down one second at a time
                val decreaseBy = 1000L
                // A delay of 2500 ms emits NotAllowed(2500), NotAllowed(1500), NotAllowed(500),
                // then Allowed about three seconds later. The remaining time is stepped down, not
                // read from a clock.
                while (remainingMillis > 0L) {
                    emit(ChatCreationAllowedState.NotAllowed(remainingMillis = remainingMillis))
                    delay(decreaseBy)
                    remainingMillis -= decreaseBy
                }

                emit(ChatCreationAllowedState.Allowed)
            }
        }
        .stateIn(
            scope = this,
            started = SharingStarted.Eagerly,
            initialValue = ChatCreationAllowedState.Unknown
        )


    val allowedState = state

    private companion object {
        private const val TAG = "ChatsThresholdWarden"
    }
}
