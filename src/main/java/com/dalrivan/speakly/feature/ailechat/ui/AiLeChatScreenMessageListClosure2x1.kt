/*
 * While shouldScroll is true, this watches the list's item count and whether it can scroll
 * forward, and scrolls to the end each time either one changes.
 */
package com.dalrivan.speakly.feature.ailechat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEndAnimated

import kotlinx.coroutines.CoroutineScope

internal class AiLeChatScreenMessageListClosure2x1(
    private val listState: LazyListState,
    private val shouldScroll: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!shouldScroll) return
        // snapshotFlow emits the current pair at once, so one scroll also happens at the start;
        // collect runs until the coroutine is cancelled.
        snapshotFlow { listState.layoutInfo.totalItemsCount to listState.canScrollForward }
            .collect {
                listState.scrollToEndAnimated()
            }
    }
}
