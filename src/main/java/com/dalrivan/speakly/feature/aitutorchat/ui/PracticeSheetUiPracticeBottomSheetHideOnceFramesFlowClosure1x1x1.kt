/*
 * Hides the practice bottom sheet only after awaitSmoothFrame returns, suspending through both
 * steps.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class PracticeSheetUiPracticeBottomSheetHideOnceFramesFlowClosure1x1x1(
    private val sheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Hide only after a smooth frame has been observed.
    awaitSmoothFrame()
    // If awaitSmoothFrame throws or never resumes, this line is not reached and the sheet stays
    // shown.
    sheetState.hide()
  }
}
