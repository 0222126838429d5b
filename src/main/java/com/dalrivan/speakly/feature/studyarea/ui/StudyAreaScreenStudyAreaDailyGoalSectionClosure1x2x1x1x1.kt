/*
 * Hides a sheet and then clears its visibility flag. The flag changes only after hide() returns.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class StudyAreaScreenStudyAreaDailyGoalSectionClosure1x2x1x1x1(
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Unlike hideFirstDayGoalSheet, this calls hide() without checking whether the sheet is
        // already Hidden.
        sheetState.hide()
        visibleState.value = false
    }
}
