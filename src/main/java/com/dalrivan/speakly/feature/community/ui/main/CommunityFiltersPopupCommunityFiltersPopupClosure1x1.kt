/*
 * Sets the shared visibility state to true when the captured flag is true; a false flag leaves the
 * state as it was.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityFiltersPopupCommunityFiltersPopupClosure1x1(
    private val visible: Boolean,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (visible) {
            visibleState.value = true
        }
    }
}
