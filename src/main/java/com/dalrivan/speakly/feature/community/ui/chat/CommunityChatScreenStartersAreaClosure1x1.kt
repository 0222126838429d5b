/*
 * Copies the measured height into heightState once starters exist; a null list leaves the previous
 * height in place. Example: heightDp 120f stores 120.dp.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenStartersAreaClosure1x1(
    val starters: List<ChatStarterUi>?,
    val heightDp: Float,
    val heightState: MutableState<Dp>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (starters != null) {
            val nextHeight = Dp(heightDp)
            heightState.value = nextHeight
        }
    }
}
