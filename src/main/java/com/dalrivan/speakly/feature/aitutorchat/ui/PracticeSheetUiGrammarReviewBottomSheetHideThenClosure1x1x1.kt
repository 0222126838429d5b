/*
 * Hides the grammar review bottom sheet from a coroutine, suspending the caller until the sheet's
 * hide finishes.
 */
package com.dalrivan.speakly.feature.aitutorchat.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
internal class PracticeSheetUiGrammarReviewBottomSheetHideThenClosure1x1x1(
    private val grammarSheetState: SheetState,
) : suspend (CoroutineScope) -> Unit {
  public override suspend operator fun invoke(scope: CoroutineScope) {
    // Any work the caller sequences after this closure runs only once hide returns.
    grammarSheetState.hide()
  }
}
