/*
 * Suspend block that hides the visibility state only while the expanded state is true; when not
 * expanded it changes nothing.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure25x1(
    private val isExpanded: MutableState<Boolean>,
    private val isVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (isExpanded.value) {
            isVisible.value = false
        }
    }
}
