/*
 * While a send is in progress, this scrolls the chat list to its end with animation each time the
 * item count or viewport height changes.
 */
package com.dalrivan.speakly.feature.grammarpractice.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

internal class GrammarPracticeScreenChatScreenClosure2x4x1(
    private val isSending: MutableState<Boolean>,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // When not sending, the flow is never started.
        if (!isSending.value) return
        // The collect call suspends until this coroutine is cancelled, because snapshotFlow does
        // not complete by itself.
        snapshotFlow { Pair(listState.layoutInfo.totalItemsCount, listState.layoutInfo.viewportSize.height) }
            .collect(ScrollToEndCollector(listState))
    }
}
