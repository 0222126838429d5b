/*
 * Suspend block that feeds each practiceEvents string into textState and then marks visibleState
 * true.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure20x1(
    private val viewModel: ClassroomViewModel,
    private val textState: MutableState<String>,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the flow completes or the caller's coroutine is cancelled; the scope
        // parameter is not used.
        viewModel.practiceEvents.collect(TextCollector(textState, visibleState))
    }
}
