/*
 * Hides the practice bottom sheet from a coroutine, suspending until hide finishes.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class PracticeSheetUiPracticeBottomSheetHideThenClosure1x1x1(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Code that the caller runs after this closure sees the sheet already hidden.
    sheetState.hide()
  }
}
