/*
 * For each event from the view model's toastEvents, this calls syncTargetOffset. It copies a
 * positive toolbarOffset into offsetState and scrolls the list back to the top.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomHeaderCollapsingToolbarScreenClosure5x1(
    private val viewModel: ClassroomViewModel,
    private val toolbarOffset: MutableFloatState,
    private val listState: LazyListState,
    private val offsetState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect handles events one at a time, so a new event waits until the previous scroll has
        // finished.
        viewModel.toastEvents.collect {
            syncTargetOffset(toolbarOffset, listState, offsetState)
        }
    }
}
