/*
 * If the boolean state is true when this block runs, asks the view model's streak delegate for
 * streak info, passing viewModelScope as the receiver rather than this effect's scope.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel
import kotlinx.coroutines.CoroutineScope

internal class StudyAreaScreenStudyAreaScreenClosure9x1(
    private val state: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is read only once, so a later change has no effect unless the block runs again.
        if (state.value) {
            with(viewModel.streakDelegate) { viewModel.viewModelScope.onStreakInfoRequested() }
        }
    }
}
