/*
 * Snaps the header once scrolling stops, if a snap was requested. It clears snapPending first so a
 * request is used only once, then waits 100 ms. If the list is still idle, it cancels the previous
 * snap job and launches a new one in scope, storing it so later scrolls can cancel it.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun onScrollingChanged(
    isScrolling: Boolean,
    listState: LazyListState,
    snapPending: MutableState<Boolean>,
    scope: CoroutineScope,
    snapJob: MutableState<Job?>,
    toolbarOffset: MutableFloatState,
    maxOffset: Float,
    offsetState: MutableFloatState
) {
    if (!isScrolling && snapPending.value) {
        snapPending.value = false
        delay(100)

        if (!listState.isScrollInProgress) {
            snapJob.value?.cancel()
            snapJob.value = scope.launch(
                block = ClassroomHeaderCollapsingToolbarScreenSnapToNearestPositionClosure(toolbarOffset , maxOffset, offsetState)
            )
        }
    }
}
