/*
 * Applies the first-day goal visibility state to the bottom sheet. A visible state sets the open
 * flag directly. A hidden state launches a separate block in the captured scope and hands that
 * block the sheet state and the open flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.androidutils.VisibilityState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure5x1(
    private val visibilityState: MutableState<VisibilityState>,
    private val sheetOpen: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val sheetState: SheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // The passed coroutineScope is ignored, and hiding is launched in the captured scope.
        // Visible never touches sheetState.
        when (visibilityState.value) {
            is VisibilityState.Visible -> sheetOpen.value = true
            is VisibilityState.Hidden -> scope.launch(
                block = StudyAreaScreenStudyAreaFirstDayGoalSectionClosure5x1x1(sheetState, sheetOpen)
            )
        }
    }
}
