/*
 * Shows the overlay when a match profile is present; a null profile leaves the visibility flag as
 * it was rather than hiding it.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class CommunityFindScreenFindMatchOverlayClosure1x1(
    private val matchProfile: CommunityFindMatch?,
    private val overlayVisible: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (matchProfile != null) overlayVisible.value = true
    }
}
