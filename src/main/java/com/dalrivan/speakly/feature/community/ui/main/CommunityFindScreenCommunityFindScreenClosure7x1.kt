/*
 * Settles a swipe gesture: after a 220 ms pause it waits for the view model's swipe result, then
 * clears or keeps the shared swipe state depending on whether the swipe succeeded and was mutual.
 */
package com.dalrivan.speakly.feature.community.ui.main

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CommunityFindScreenCommunityFindScreenClosure7x1(
    private val viewModel: CommunityFindViewModel,
    private val isSwiping: MutableState<Boolean>,
    private val swipeTargetId: MutableState<String?>,
    private val swipeDirection: MutableState<FindSwipeDirection?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Nothing happens unless a swipe is in progress.
        if (!isSwiping.value) return
        delay(220L)
        val swipeOutcome = viewModel.awaitSwipeResult()
        // A failed swipe resets target, direction and flag together.
        if (!swipeOutcome.succeeded) {
            swipeTargetId.value = null
            swipeDirection.value = null
            isSwiping.value = false
            return
        }
        // A mutual match keeps the swipe state for the match overlay.
        if (!swipeOutcome.mutual) {
            // A non-mutual success advances to the next profile and then ends the swipe, while
            // target and direction keep their values.
            viewModel.onProfileSwiped()
            isSwiping.value = false
        }
    }
}
