/*
 * Suspend block that resets both nullable states to null when the captured flag is false. While
 * the flag is true, both keep their values.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure7x1<T>(
    private val isActive: Boolean,
    private val firstState: MutableState<T?>,
    private val secondState: MutableState<T?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isActive) {
            firstState.value = null
            secondState.value = null
        }
    }
}
