/*
 * Coroutine block that suspends until the given sheet state finishes hiding. The "Give Feedback"
 * row launches it without any follow-up action.
 */
package com.dalrivan.speakly.feature.livesituation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/** Hides the sheet. */
@OptIn(ExperimentalMaterial3Api::class)
internal class LsFinishBottomSheetLsFinishBottomSheetClosure2x1x1x1x1(
    val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
    }
}
