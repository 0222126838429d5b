/*
 * Hides the learning focus bottom sheet and waits for that hide to finish before it marks the
 * sheet closed in shared Compose state.
 */
package com.dalrivan.speakly.feature.studyarea.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

@OptIn(ExperimentalMaterial3Api::class)
internal suspend fun learningFocusSheetHide(
    sheetState: SheetState,
    isSheetOpen: MutableState<Boolean>
) {
    sheetState.hide()
    // If hide() is cancelled, it throws before reaching this line, so the open flag stays true.
    isSheetOpen.value = false
}
