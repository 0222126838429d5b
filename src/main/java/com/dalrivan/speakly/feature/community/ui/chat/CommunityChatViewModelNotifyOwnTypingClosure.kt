/*
 * Waits 1.5 seconds, then clears the view model's typing state; cancelling the coroutine during
 * the wait skips the clear.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityChatViewModelNotifyOwnTypingClosure(
    private val model: CommunityChatViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope)
    {
        delay(1500L)
        model.clearTypingState()
    }
}
