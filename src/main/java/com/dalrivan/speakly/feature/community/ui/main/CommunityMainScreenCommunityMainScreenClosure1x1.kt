/*
 * Suspend effect body that sets the target flag to false only when the visible flag currently
 * reads true; when the visible flag is false, neither state changes.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityMainScreenCommunityMainScreenClosure1x1(
    private val visibleState: MutableState<Boolean>,
    private val visibleTarget: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (visibleState.value) {
            visibleTarget.value = false
        }
    }
}
