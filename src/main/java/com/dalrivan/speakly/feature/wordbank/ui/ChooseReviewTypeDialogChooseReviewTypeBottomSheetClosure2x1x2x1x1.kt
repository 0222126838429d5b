package com.dalrivan.speakly.feature.wordbank.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

import kotlinx.coroutines.CoroutineScope

// Hides the sheet, then runs the callback.
@OptIn(ExperimentalMaterial3Api::class)
internal class ChooseReviewTypeDialogChooseReviewTypeBottomSheetClosure2x1x2x1x1(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * onDismiss runs only after hide() returns; if hide() throws or the coroutine is cancelled first,
     * onDismiss is skipped.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.hide()
        onDismiss()
    }
}
