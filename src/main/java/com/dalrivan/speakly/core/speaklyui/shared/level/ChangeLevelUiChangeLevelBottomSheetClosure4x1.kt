package com.dalrivan.speakly.core.speaklyui.shared.level

import androidx.compose.runtime.MutableState
import com.dalrivan.speakly.core.speaklymodel.StudyLevel
import kotlinx.coroutines.CoroutineScope

// Reports the currently held value to the listener.
internal class ChangeLevelUiChangeLevelBottomSheetClosure4x1(
  private val onValueChange: (level: StudyLevel) -> Unit,
  private val state: MutableState<StudyLevel>
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    // Reads the state when the coroutine runs, not when this was built, so the listener gets the
    // latest value.
    onValueChange(state.value)
  }
}
