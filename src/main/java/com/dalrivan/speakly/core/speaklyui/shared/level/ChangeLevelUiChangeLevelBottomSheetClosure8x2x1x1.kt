/*
 * Suspend closure that closes a bottom sheet and clears the caller's visibility flag; the passed
 * scope is unused.
 */
package com.dalrivan.speakly.core.speaklyui.shared.level

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then marks it as no longer visible.
@OptIn(ExperimentalMaterial3Api::class)
internal class ChangeLevelUiChangeLevelBottomSheetClosure8x2x1x1(
  private val sheetState: SheetState,
  private val visibilityState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    sheetState.hide()
    // Runs only after hide() returns; if hide is cancelled or throws, the flag stays true.
    visibilityState.value = false
  }
}
