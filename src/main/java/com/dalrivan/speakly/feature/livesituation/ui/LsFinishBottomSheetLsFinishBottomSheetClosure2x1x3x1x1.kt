/*
 * Coroutine block for the "Share" row with the same order as Save: hide the sheet first, then run
 * `action` only if the hide returns normally.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet, then runs [action]. */
@OptIn(ExperimentalMaterial3Api::class)
internal class LsFinishBottomSheetLsFinishBottomSheetClosure2x1x3x1x1(
    val sheetState: SheetState,
    val action: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // `action` waits here for the hide to complete.
        sheetState.hide()
        action()
    }
}
