/*
 * Suspend block that sets setExpanded and setShowStarters to false when isActive is true at run
 * time. When isActive is false, both are left untouched.
 */
package com.dalrivan.speakly.feature.community.ui.chat

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityChatScreenCommunityChatScreenClosure1x1(
    val isActive: MutableState<Boolean>,
    val setExpanded: MutableState<Boolean>,
    val setShowStarters: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (isActive.value) {
            setExpanded.value = false
            setShowStarters.value = false
        }
    }
}
