/*
 * Coroutine body that jumps the held scroll state to its end.
 */
package com.dalrivan.speakly.feature.aileveltest.ui

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal class AiLevelTestScreenChatBodyClosure1x2x2x1(
    val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // scrollTo jumps without animation to maxValue as read when the call starts.
        scrollState.scrollTo(scrollState.maxValue)
    }
}
