package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls the top bar's tab row to [tabIndex] so the tab becomes visible.
 */
internal class CommunityMainScreenCommunityMainTopBarRevealTabClosure2x1(
    val tabIndex: Int,
    val scrollState: ScrollState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends until the animation ends and is cancelled along with the caller's scope.
        scrollState.animateScrollTo(tabIndex)
    }
}
