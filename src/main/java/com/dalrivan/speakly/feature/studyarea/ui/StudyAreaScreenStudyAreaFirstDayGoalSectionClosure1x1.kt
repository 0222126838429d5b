/*
 * Maps a VisibilityState onto the first-day goal sheet. Visible sets the visibility flag true at
 * once. Hidden starts a coroutine in the stored scope, which hides the sheet through
 * hideFirstDayGoalSheet and then clears the flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.dalrivan.speakly.core.androidutils.VisibilityState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure1x1(
    private val visibilityState: MutableState<VisibilityState>,
    private val visibleState: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        when (visibilityState.value) {
            is VisibilityState.Visible -> {
                visibleState.value = true
            }
            is VisibilityState.Hidden -> {
                // The hide runs in the stored scope rather than the one passed in, so invoke
                // returns at once instead of waiting for the hide animation.
                scope.launch {
                    hideFirstDayGoalSheet(sheetState, visibleState)
                }
            }
        }
    }
}
