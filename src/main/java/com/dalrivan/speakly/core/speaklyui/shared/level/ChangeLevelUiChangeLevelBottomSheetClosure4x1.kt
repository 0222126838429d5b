package com.dalrivan.speakly.core.speaklyui.shared.level

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Reports the currently held value to the listener.
internal class ChangeLevelUiChangeLevelBottomSheetClosure4x1(
  private val onValueChange: (changeLevelCase: ChangeLevelCase?) -> Unit,
  private val state: MutableState<ChangeLevelCase?>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Reads the state when the coroutine runs, not when this was built, so the listener gets the
    // latest value, which may be null.
    onValueChange(state.value)
  }
}
