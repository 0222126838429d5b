/*
 * Coroutine block for the "Save Transcript" row that hides the sheet first. If the hide is
 * cancelled or throws, `action` never runs.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
internal class LsFinishBottomSheetLsFinishBottomSheetClosure2x1x2x1x1(
    val sheetState: SheetState,
    val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // `hide` suspends until the sheet is hidden, so `action` runs only after that.
        sheetState.hide()
        action()
    }
}
