/*
 * Suspending effect that, when enabled, watches viewport height and item count as one pair and
 * scrolls to the end with animation each time either changes.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope


internal class AiTutorChatScreenChatScreenClosure3x4x1(
    private val enabledState: State<Boolean>,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabledState.value) return
        // Collection never completes, so scrolling continues until cancellation.
        snapshotFlow { listState.layoutInfo.viewportSize.height to listState.layoutInfo.totalItemsCount }
            .collect { listState.scrollToEndAnimated() }
    }
}
