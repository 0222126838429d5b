/*
 * Suspend block that requests streak info only while visibleState is true, handing the view
 * model's own scope to streakHandler.
 */
package com.dalrivan.speakly.feature.classroom.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.feature.classroom.ClassroomViewModel
import com.dalrivan.speakly.feature.classroom.StreakRequester
import kotlinx.coroutines.CoroutineScope

internal class ClassroomScreenClassroomScreenClosure38x3x4x1(
    private val visibleState: MutableState<Boolean>,
    private val viewModel: ClassroomViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read once per run, so a later change to visibleState has an effect only when
        // this block runs again.
        if (!visibleState.value) return
        viewModel.streakHandler.onStreakInfoRequested(
            StreakRequester.StreakInfo,
            viewModel.viewModelScope
        )
    }
}
