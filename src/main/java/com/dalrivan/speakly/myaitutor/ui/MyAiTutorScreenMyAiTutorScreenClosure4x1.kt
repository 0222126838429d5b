/*
 * Suspend effect that, when there are messages, launches scrollToLatest in the captured scope
 * instead of the effect's own scope, so cancelling the effect does not cancel a scroll already
 * started.
 */
package com.dalrivan.speakly.myaitutor.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import com.dalrivan.speakly.myaitutor.MyAiTutorViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MyAiTutorScreenMyAiTutorScreenClosure4x1(
    private val messages: State<List<MyAiTutorViewModel.UiMessage>>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        // scrollToLatest reads the last element, so an empty list must not reach it.
        if (messages.value.isNotEmpty()) {
            scope.launch {
                scrollToLatest(messages, listState)
            }
        }
    }
}
