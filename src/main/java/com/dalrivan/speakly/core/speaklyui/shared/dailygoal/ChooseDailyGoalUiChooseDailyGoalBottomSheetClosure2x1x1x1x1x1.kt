/*
 * Suspend action that closes the daily goal sheet: it calls onDismiss, waits for sheetState.hide()
 * to finish, and only then sets visibleState to false.
 */
package com.dalrivan.speakly.core.speaklyui.shared.dailygoal

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class ChooseDailyGoalUiChooseDailyGoalBottomSheetClosure2x1x1x1x1x1(
    private val onDismiss: () -> Unit,
    private val sheetState: SheetState,
    private val visibleState: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        onDismiss.invoke()
        // If the coroutine is cancelled while hiding, visibleState keeps its true value.
        sheetState.hide()
        visibleState.value = false
    }
}
