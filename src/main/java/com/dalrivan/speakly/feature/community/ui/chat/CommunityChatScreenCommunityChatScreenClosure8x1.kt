/*
 * Suspend block that hides a visible state after two seconds and returns at once if the state is
 * already false. Cancelling during the delay leaves it visible.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityChatScreenCommunityChatScreenClosure8x1(
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            delay(2000L)
            visibleState.value = false
        }
    }
}
