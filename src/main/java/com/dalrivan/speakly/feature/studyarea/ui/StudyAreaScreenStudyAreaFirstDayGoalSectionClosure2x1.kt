/*
 * Watches the sheet's current value through snapshotFlow and passes each change to
 * FirstDayGoalSheetCollector, which turns a move to Hidden into an OK click on the view model.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow

import com.dalrivan.speakly.feature.studyarea.viewmodel.StudyAreaViewModel

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure2x1(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
    private val viewModel: StudyAreaViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // collect suspends for as long as the calling coroutine lives, and snapshotFlow emits only
        // when currentValue changes to a different value.
        snapshotFlow { sheetState.currentValue }.collect(
            FirstDayGoalSheetCollector(
                sheetVisibleState = visibleState,
                viewModel = viewModel,
            )
        )
    }
}
