/*
 * Suspend effect that checks the flag once at start and does nothing if it is false. Otherwise it
 * keeps the list scrolled to its end with animation until the coroutine is cancelled.
 */
package com.dalrivan.speakly.feature.microfix.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.feature.aitutorchat.ui.scrollToEndAnimated
import kotlinx.coroutines.CoroutineScope

internal class MicroFixChatScreenChatScreenClosure2x4x1(
    private val flagState: MutableState<Boolean>,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (flagState.value.not()) return
        // Pairing count and height makes a change in either one trigger another scroll.
        snapshotFlow {
            listState.layoutInfo.run {
                totalItemsCount to viewportSize.height
            }
        }.collect {
            listState.scrollToEndAnimated()
        }
    }
}
