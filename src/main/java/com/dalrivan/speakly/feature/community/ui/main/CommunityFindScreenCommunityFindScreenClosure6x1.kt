/*
 * Recomputes a sticky visibility flag from the screen state each time it runs.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Content is visible once loaded; while loading, the previous visibility is kept.
internal class CommunityFindScreenCommunityFindScreenClosure6x1(
    private val state: MutableState<CommunityFindState>,
    private val contentVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val value = state.value
        // Example: Loading after Content keeps true, Loading on a first run with false stays
        // false, and any state other than Content or Loading sets false.
        contentVisible.value = (value is CommunityFindState.Content) ||
            (value == CommunityFindState.Loading && contentVisible.value)
    }
}
