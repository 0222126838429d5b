/*
 * Suspend action that closes the sheet in three steps: onDismiss runs first, then the hide
 * animation, and the visibility flag is cleared once hiding finishes.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x3x1x1(
    private val onDismiss: () -> Unit,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDismiss.invoke()
        // Cancellation during the hide stops the action here, before visibleState is cleared.
        sheetState.hide()
        visibleState.value = false
    }
}
