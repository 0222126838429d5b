/*
 * Hides the sheet and, once hide() returns, clears the visibility flag. It takes the same steps as
 * the daily-goal variant.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaFirstDayGoalSectionClosure5x1x1(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // hide() runs even when the sheet is already Hidden, with no check like the one in
        // hideFirstDayGoalSheet.
        sheetState.hide()
        visibleState.value = false
    }
}
