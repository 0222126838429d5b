/*
 * Suspend block that collects navigationEvents and, through VisibleCollector, sets visibleState
 * true on each event; nothing here ever sets it back to false.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure26x1(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.navigationEvents.collect(VisibleCollector(visibleState))
    }
}
