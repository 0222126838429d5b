/*
 * Watches whether the list is being scrolled and passes each change to onScrollingChanged,
 * together with the shared snap state. distinctUntilChanged means only switches between true and
 * false arrive. collectLatest cancels a handler that is still running, including its 100 ms wait,
 * if scrolling starts again first.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the snap flags, the job slot and the offsets, and forwards them unchanged to
 * onScrollingChanged.
 */
internal class ClassroomHeaderCollapsingToolbarScreenClosure4x1(
    private val listState: LazyListState,
    private val snapPending : MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val snapJob: MutableState<Job?>,
    private val toolbarOffset: MutableFloatState,
    private val maxOffset: Float,
    private val offsetState: MutableFloatState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        snapshotFlow { listState.isScrollInProgress }
            .distinctUntilChanged()
            .collectLatest { isScrolling ->
                onScrollingChanged(
                isScrolling,
                listState,
                snapPending,
                scope,
                snapJob,
                toolbarOffset,
                maxOffset,
                offsetState
            ) }
    }
}
