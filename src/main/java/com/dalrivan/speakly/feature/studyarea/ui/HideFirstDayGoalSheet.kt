/*
 * Hides the first-day goal sheet, waiting for the hide animation, then clears its visibility flag.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun hideFirstDayGoalSheet(
    sheetState: SheetState,
    visibleState: MutableState<Boolean>
) {
    // A sheet that is already Hidden skips hide(), yet the flag is still cleared.
    if (sheetState.currentValue != SheetValue.Hidden) {
        sheetState.hide()
    }
    visibleState.value = false
}
