/*
 * Hides the practice bottom sheet from a coroutine, suspending until the hide of that sheet state
 * finishes.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class PracticeSheetUiPracticeBottomSheetHideAlongsideClosure1x1x1(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // hide suspends, so this closure completes only after the sheet has finished hiding.
    sheetState.hide()
  }
}
