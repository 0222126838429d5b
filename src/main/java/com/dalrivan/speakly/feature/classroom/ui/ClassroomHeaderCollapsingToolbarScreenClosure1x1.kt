/*
 * Watches the list's first visible index and scroll offset as one pair and passes each new pair to
 * recordScrollPair, so the view model tracks the latest list position.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class ClassroomHeaderCollapsingToolbarScreenClosure1x1(
    private val listState: LazyListState,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // distinctUntilChanged drops repeated pairs, and collectLatest cancels an unfinished
        // record as soon as a newer pair arrives.
        snapshotFlow { listState.firstVisibleItemIndex to listState.firstVisibleItemScrollOffset }
            .distinctUntilChanged()
            .collectLatest { recordScrollPair(it, viewModel) }

    }
}
