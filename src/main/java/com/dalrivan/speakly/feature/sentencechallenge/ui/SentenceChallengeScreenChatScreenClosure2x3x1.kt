/*
 * Suspend lambda that runs only if the IME-visible flag is true when it starts. It then watches
 * the list's item count and viewport height as a pair and scrolls to the end with animation
 * whenever either value changes. Collection never finishes by itself, so it lasts until its
 * coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.sentencechallenge.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope

internal class SentenceChallengeScreenChatScreenClosure2x3x1(
    private val imeVisibleState: MutableState<Boolean>,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!imeVisibleState.value) return
        snapshotFlow {
            Pair(listState.layoutInfo.totalItemsCount, listState.layoutInfo.viewportSize.height)
        }.collect(ScrollToEndAnimatedCollector(listState))
    }
}
