/*
 * Suspending block that runs the sheet's done action in the same order as the click handler in
 * SheetContent, so the caller is notified only once the sheet has finished hiding.
 */
package com.dalrivan.speakly.feature.wordbank.ui.flashcards

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

// Hides the sheet first, then notifies the caller.
@OptIn(ExperimentalMaterial3Api::class)
internal class FlashcardsSettingsBottomSheetFlashcardsSettingsBottomSheetClosure2x1x1x1x1x1(
    private val sheetState: SheetState,
    private val onDismiss: () -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If the coroutine is cancelled while hide() is suspended, it throws and onDismiss is
        // never called.
        sheetState.hide()
        onDismiss()
    }
}
